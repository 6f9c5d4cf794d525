/*
 * Declares the read-side Feign client for delivery notice orders. It looks up single orders by id,
 * by document number, by document number in the second-phase view, or by relevance number. It also
 * pages through detail lines, searches headers paged or unpaged, and checks a batch of front order
 * numbers. Paged and unpaged header searches share CsDeliveryNoticeOrderQueryDto.
 * queryPreOrderNoIsBatch posts a list of front order numbers and, per its description, returns
 * those whose linked notices have no batch set.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderQueryDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * Uses the same base path and service name as ICsDeliveryNoticeOrderApi, so the routes of the two
 * clients must stay distinct. Document and relevance numbers are sent as URL path segments: for
 * example, document number X becomes /v2/csDeliveryNoticeOrder/X/queryByDocumentNo.
 * queryVersionSecondByDocumentNo differs from that route only by the trailing /versionSecond
 * segment. queryByRelevanceNo returns one order, while IBasicsOrderQueryApi.queryAllByRelevanceNo
 * returns a list for the same kind of key. Paged results come back as a PageHelper PageInfo that
 * carries the total alongside the rows.
 */
@Api( tags = "发货通知单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csDeliveryNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsDeliveryNoticeOrderQueryApi {

    /**
     * 根据id查询详情
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsDeliveryNoticeOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 根据单据号查询详情
     * @param documentNo
     * @return
     */
    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<CsDeliveryNoticeOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);


    /**
     * 根据单据号查询二期详情
     *
     * @param documentNo
     * @return
     */
    @GetMapping(value = "/{documentNo}/queryByDocumentNo/versionSecond", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号查询二期详情", notes = "根据单据号查询二期详情")
    RestResponse<CsDeliveryNoticeOrderRespDto> queryVersionSecondByDocumentNo(@PathVariable("documentNo") String documentNo);

    /**
     * 根据单据号查询商品详情分页
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/detail/page",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号查询商品详情分页", notes = "根据单据号查询商品详情分页")
    RestResponse<PageInfo<CsDeliveryNoticeOrderDetailRespDto>> queryDeliveryNoticeOrderDetails(@Validated @RequestBody CsDeliveryNoticeOrderDetailQueryDto queryDto);

    /**
     * 分页查询发货通知单
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/page", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询发货通知单", notes = "分页查询")
    RestResponse<PageInfo<CsDeliveryNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsDeliveryNoticeOrderQueryDto queryDto);


    /**
     * 参数查询对象
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/queryByParam",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsDeliveryNoticeOrderRespDto>> queryByParam(@Validated @RequestBody CsDeliveryNoticeOrderQueryDto queryDto);

    /**
     * 批量查询订单关联的发货通知单，返回 没有设置批次的前置单据号（订单号）
     *
     * @param preOrderNos 前置单据号（订单号）
     * @return
     */
    @PostMapping(value = "/queryPreOrderNoIsBatch",produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量查询订单关联的发货通知单，返回没有设置批次的前置单据号（订单号）", notes = "批量查询订单关联的发货通知单，返回没有设置批次的前置单据号（订单号）")
    RestResponse<List<String>> queryPreOrderNoIsBatch(@RequestBody List<String> preOrderNos);

    /**
     * 根据关联单号查询
     *
     * @param relevanceNo
     * @return
     */
    @GetMapping(value = "/{relevanceNo}/queryByRelevanceNo", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据关联单号查询", notes = "根据关联单号查询")
    RestResponse<CsDeliveryNoticeOrderRespDto> queryByRelevanceNo(@PathVariable("relevanceNo") String relevanceNo);
}
