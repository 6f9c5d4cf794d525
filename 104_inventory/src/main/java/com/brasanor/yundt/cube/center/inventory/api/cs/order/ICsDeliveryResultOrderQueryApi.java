/*
 * Declares a Spring Cloud OpenFeign client for delivery result orders on the inventory service.
 * Each method becomes one HTTP call under /v2/csDeliveryResultOrder, and the JSON reply is read
 * into a RestResponse. The service name comes from yundt.cube.center.inventory.api.name and
 * defaults to yundt-cube-center-inventory. The url property defaults to empty, in which case Feign
 * finds the service by that name instead of a fixed address. The interface keeps no state, so its
 * calls can be made in any order.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryTotalCartonsRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsDeliveryResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderQueryDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 发货结果单 查询 接口
 * </p>
 *
 */
@Api(tags = "CsDeliveryResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csDeliveryResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsDeliveryResultOrderQueryApi {

    /**
     * The id goes into the path, so id 42 calls GET /v2/csDeliveryResultOrder/42/queryByPrimaryKey
     * and one order comes back, not a list.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询发货结果单详情信息", notes = "根据id查询发货结果单详情信息")
    RestResponse<CsDeliveryResultOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * Returns one order for a document number. queryVersionSecondByDocumentNo differs only by its
     * extra /versionSecond path segment, so changing one route must not make it match the other.
     */
    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<CsDeliveryResultOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);

    /**
     * Returns a single result for a pre-order number; queryListByPreOrderNo at the end takes the
     * same value but returns every match as a list.
     */
    @GetMapping(value = "/{preOrderNo}/queryByPreOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据前置单据号查询详情", notes = "根据前置单据号查询详情")
    RestResponse<CsDeliveryResultOrderRespDto> queryByPreOrderNo(@PathVariable("preOrderNo") String preOrderNo);

    @GetMapping(value = "/{documentNo}/queryByDocumentNo/versionSecond", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号查询二期详情", notes = "根据单据号查询二期详情")
    RestResponse<CsDeliveryResultOrderRespDto> queryVersionSecondByDocumentNo(@PathVariable("documentNo") String documentNo);

    @PostMapping(value = "/detail/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号查询商品详情分页", notes = "根据单据号查询商品详情分页")
    RestResponse<PageInfo<CsDeliveryResultOrderDetailRespDto>> queryDeliveryResultOrderDetails(@Validated @RequestBody CsDeliveryResultOrderQueryDto queryDto);

    /**
     * 分页查询
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询发货结果单", notes = "分页查询发货结果单")
    RestResponse<PageInfo<CsDeliveryResultOrderRespDto>> queryByPage(@Validated @RequestBody CsDeliveryResultOrderQueryDto queryDto);

    /**
     * 参数查询
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/queryByParam", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsDeliveryResultOrderRespDto>> queryByParam(@Validated @RequestBody CsDeliveryResultOrderQueryDto queryDto);

    @PostMapping(value = "/exportExcel", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导出发货结果单", notes = "导出发货结果单")
    RestResponse<Object> exportExcel(@RequestBody CsDeliveryResultOrderQueryDto queryDto);

    /**
     * Returns a list because one order number can match several delivery result orders, for
     * example GET /v2/csDeliveryResultOrder/SO1/queryByOrderNo.
     */
    @GetMapping(value = "/{orderNo}/queryByOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据订单号查询发货结果单列表", notes = "根据订单号查询发货结果单列表")
    RestResponse<List<CsDeliveryResultOrderRespDto>> queryByOrderNo(@PathVariable("orderNo") String orderNo);

    @GetMapping(value = "/{orderNo}/queryTotalCartons", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据订单号查询收货结果单关联的总箱数、拼箱数信息", notes = "根据订单号查询收货结果单关联的总箱数、拼箱数信息")
    RestResponse<CsDeliveryTotalCartonsRespDto> queryTotalCartons(@PathVariable("orderNo") String orderNo);

    /**
     * Posts the same query DTO used by queryByPage and queryByParam, but returns one
     * CsDeliveryReceiveResultRespDto rather than a page or list.
     */
    @PostMapping(value = "/queryDeliveryReceiveResultDetail", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据订单号查询收货结果单关联的总箱数、拼箱数信息", notes = "根据订单号查询收货结果单关联的总箱数、拼箱数信息")
    RestResponse<CsDeliveryReceiveResultRespDto> queryDeliveryReceiveResultDetail(@RequestBody CsDeliveryResultOrderQueryDto queryDto);

    /**
     * relevanceNo goes in the query string rather than the path, giving GET
     * /v2/csDeliveryResultOrder/queryByRelevanceNo?relevanceNo=value.
     */
    @GetMapping(value = "/queryByRelevanceNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据关联单号查询调拨单信息", notes = "根据关联单号查询调拨单信息")
    RestResponse<List<CsDeliveryResultOrderRespDto>> queryByRelevanceNo(@RequestParam(name = "relevanceNo") String relevanceNo);

    @GetMapping(value = "/{preOrderNo}/queryListByPreOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据前置单据号查询列表", notes = "根据前置单据号查询列表")
    RestResponse<List<CsDeliveryResultOrderRespDto>> queryListByPreOrderNo(@PathVariable("preOrderNo") String preOrderNo);

}
