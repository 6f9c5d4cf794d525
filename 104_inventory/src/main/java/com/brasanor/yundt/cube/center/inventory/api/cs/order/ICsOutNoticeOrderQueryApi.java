/*
 * Declares a Spring Cloud OpenFeign client for looking up out notice orders and their detail lines
 * under the /v2/csOutNoticeOrder prefix. The service name comes from
 * yundt.cube.center.inventory.api.name and defaults to yundt-cube-center-inventory. When
 * yundt.cube.center.inventory.api is unset the url is empty, so Feign resolves the service by that
 * name instead of a fixed address. Single-order lookups use GET with the key in the path.
 * Filtered, paged and batch lookups POST a JSON body, and pages come back as PageHelper PageInfo
 * inside a RestResponse. queryDetailByPage and groupingPage both return pages of
 * CsOutNoticeOrderDetailRespDto, but each takes its own request type.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailInfoQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;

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
 * CsOutNoticeOrder查询服务
 */
@Api(tags = "CsOutNoticeOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csOutNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutNoticeOrderQueryApi {

    /**
     * 根据id查询信息
     * @param id 主键
     */
    @SuppressWarnings("unused")
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = {"application/json"})
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsOutNoticeOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);
    /**
     * 根据单据号查询详情
     * @param documentNo 单据号
     */
    @SuppressWarnings("unused")
    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = {"application/json"})
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<CsOutNoticeOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);

    /**
     * 分页查询
     * @param queryDto 查询实体
     */
    @SuppressWarnings("unused")
    @PostMapping(value = "/detail/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryDetailByPage(@Validated @RequestBody CsOutNoticeOrderQueryDto queryDto);

    /**
     * 分页查询
     * @param queryDto 查询实体
     */
    @SuppressWarnings("unused")
    @PostMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsOutNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsOutNoticeOrderQueryDto queryDto);

    /**
     * 参数查询
     * @param queryDto 查询实体
     */
    @SuppressWarnings("unused")
    @PostMapping(value = "/queryByParam", produces = {"application/json"})
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsOutNoticeOrderRespDto>> queryByParam(@Validated @RequestBody CsOutNoticeOrderQueryDto queryDto);

    /**
     * 商品详情信息分页查询
     */
    @PostMapping(value = "/detail/groupingPage",produces = {"application/json"})
    @ApiOperation(value = "商品详情信息分页查询", notes = "商品详情信息分页查询")
    RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> groupingPage(@Validated @RequestBody CsOutNoticeOrderDetailInfoQueryReqDto reqDto);

    @PostMapping("/queryInTransitQualifiedNotice")
    @ApiOperation(value = "加载在途转合格相关出库通知单", notes = "加载在途转合格相关出库通知单")
    RestResponse<PageInfo<OutNoticeOrderDetailRespVo>> queryInTransitQualifiedNotice(@RequestBody QueryInTransitQualifiedNoticeReqDto reqDto);

    /**
     *
     * 根据关联单号，查询出入库通知单主体信息
     */
    @PostMapping(value = "/queryByRelevanceNoList", produces = {"application/json"})
    @ApiOperation(value = "根据关联单号，查询出入库通知单主体信息", notes = "根据关联单号，查询出入库通知单主体信息")
    RestResponse<List<CsOutNoticeOrderRespDto>> queryByRelevanceNoList(@RequestBody List<String> relevanceNoList);

    /**
     * Sends the notice order numbers as a JSON array in the body, so a long list is not limited by
     * URL length, and gets back a flat list of their detail lines. The path segment and the method
     * name both keep the spelling Doucument. The path must match the server's mapping letter for
     * letter, so rename it on both sides together or not at all.
     */
    @PostMapping(value = "/detail/queryNoticeOrderDetailByDoucumentNos", produces = {"application/json"})
    @ApiOperation(value = "根据通知单号查询通知单明细", notes = "根据通知单号查询通知单明细")
    RestResponse<List<CsOutNoticeOrderDetailRespDto>> queryNoticeOrderDetailByDoucumentNos(@RequestBody List<String> documentNos);
}
