/*
 * Declares a Spring Cloud OpenFeign client for lookups on out/in result orders and their detail
 * lines. It uses the same service name, url resolution and /v2/csOutResultOrder prefix as
 * ICsOutResultOrderApi. Headers are fetched with GET by id or document number, details by
 * relevance number or result document number. Filtered lists and PageInfo pages are fetched by
 * POSTing a CsOutResultOrderQueryDto. queryDeliveredInfo and queryOverChargeReason are POSTs keyed
 * only by a path value, with no body. The former maps to the path spelled queryDeliveryedInfo,
 * which must stay as written to match the server's mapping.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveredOutResultInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsLogisticsDeliveredInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInfoQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * CsOutResultOrder查询服务
 */
@Api(tags = "CsOutResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csOutResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutResultOrderQueryApi {

    /**
     * 根据id查询信息
     * @param id 主键
     */
    @SuppressWarnings("unused")
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = {"application/json"})
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsOutResultOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);
    /**
     * 根据单据号查询详情
     * @param documentNo 单据号
     */
    @SuppressWarnings("unused")
    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = {"application/json"})
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<CsOutResultOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);
    /**
     * 根据单据号查询详情
     * @param relevanceNo 关联单据号
     */
    @SuppressWarnings("unused")
    @GetMapping(value = "/{relevanceNo}/queryDetailByRelevanceNo", produces = {"application/json"})
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByRelevanceNo(@PathVariable("relevanceNo") String relevanceNo);
    /**
     * Returns the detail lines of one result order, found by its own document number.
     * queryDetailByRelevanceNo above reaches detail lines through a related document number
     * instead. Both answer with a plain list, not a page, so every matching line comes back in one
     * response. The GET routes here differ only in their second segment. For example,
     * /{documentNo}/queryDetailByDocumentNo returns lines, while /{documentNo}/queryByDocumentNo
     * returns the header, so that final segment alone decides which result type arrives. A new GET
     * route keyed by a single path value needs its own distinct trailing segment.
     */
    @SuppressWarnings("unused")
    @GetMapping(value = "/{documentNo}/queryDetailByDocumentNo", produces = {"application/json"})
    @ApiOperation(value = "根据结果单号查询详情", notes = "根据结果单号查询详情")
    RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByDocumentNo(@PathVariable("documentNo") String documentNo);

    /**
     * 分页查询
     * @param queryDto 查询实体
     */
    @SuppressWarnings("unused")
    @PostMapping(value = "/detail/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsOutResultOrderDetailRespDto>> queryDetailByPage(@Validated @RequestBody CsOutResultOrderQueryDto queryDto);

    /**
     * 分页查询
     * @param queryDto 查询实体
     */
    @SuppressWarnings("unused")
    @PostMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsOutResultOrderRespDto>> queryByPage(@Validated @RequestBody CsOutResultOrderQueryDto queryDto);

    /**
     * 参数查询
     * @param queryDto 查询实体
     */
    @SuppressWarnings("unused")
    @PostMapping(value = "/queryByParam", produces = {"application/json"})
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsOutResultOrderRespDto>> queryByParam(@Validated @RequestBody CsOutResultOrderQueryDto queryDto);

    /**
     * 根据前置业务单号查询已发货货品数量信息
     */
    @PostMapping(value = "{preOrderNo}/queryDeliveryedInfo", produces = {"application/json"})
    @ApiOperation(value = "根据前置业务单号查询已发货货品数量信息", notes = "根据前置业务单号查询已发货货品数量信息")
    @SuppressWarnings("unused")
    RestResponse<CsDeliveredOutResultInfoRespDto> queryDeliveredInfo(@PathVariable("preOrderNo")String preOrderNo);

    /**
     * 根据托运单号和营销云单号查询商品信息
     */
    @PostMapping(value = "/queryInfoByExternalOrderNo", produces = {"application/json"})
    @ApiOperation(value = "根据托运单号和营销云单号查询商品信息", notes = "根据托运单号和营销云单号查询商品信息")
    @SuppressWarnings("unused")
    RestResponse<CsLogisticsDeliveredInfoRespDto> queryInfoByExternalOrderNo(@RequestBody CsInfoQueryDto queryDto);

    /**
     * 根据结果单单号查询挂起原因
     */
    @PostMapping(value = "/queryOverChargeReason/{documentNo}", produces = {"application/json"})
    @ApiOperation(value = "根据结果单单号查询挂起原因", notes = "根据结果单单号查询挂起原因")
    @SuppressWarnings("unused")
    RestResponse<String> queryOverChargeReason(@PathVariable("documentNo")String documentNo);

}
