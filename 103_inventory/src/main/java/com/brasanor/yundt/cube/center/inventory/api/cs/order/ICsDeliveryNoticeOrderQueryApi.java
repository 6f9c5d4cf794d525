/*
 * Declares the read-side Feign client for delivery notice orders, sharing
 * /v2/csDeliveryNoticeOrder with ICsDeliveryNoticeOrderApi. Notices can be fetched singly by id or
 * by document number. One query DTO drives both paged and full listing, and a separate call
 * screens order numbers for missing batches.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;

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
 * <p>
 * 发货通知单
 * </p>
 *
 */
@Api(tags = "发货通知单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csDeliveryNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsDeliveryNoticeOrderQueryApi {
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value =  "根据id查询信息", notes = "根据id查询信息")
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = "application/json")
    @ApiOperation(value =  "根据单据号查询详情", notes = "根据单据号查询详情")
    public RestResponse<CsDeliveryNoticeOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);

    /**
     * Wraps results in PageHelper's PageInfo, which carries the current page's rows together with
     * the paging totals. queryByParam takes the same DTO but returns a plain list.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value =  "分页查询发货通知单", notes = "分页查询")
    public RestResponse<PageInfo<CsDeliveryNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsDeliveryNoticeOrderQueryDto queryDto);

    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value =  "参数查询", notes = "参数查询")
    public RestResponse<List<CsDeliveryNoticeOrderRespDto>> queryByParam(@Validated @RequestBody CsDeliveryNoticeOrderQueryDto queryDto);

    /**
     * Posts a JSON array of order numbers and returns those still lacking a batch.
     * updateDetailBatchByPreOrderNo accepts these numbers one at a time.
     */
    @PostMapping(value = "/queryPreOrderNoIsBatch", produces = "application/json")
    @ApiOperation(value =  "批量查询订单关联的发货通知单，返回没有设置批次的前置单据号（订单号）", notes = "批量查询订单关联的发货通知单，返回没有设置批次的前置单据号（订单号）")
    public RestResponse<List<String>> queryPreOrderNoIsBatch(@RequestBody List<String> preOrderNos);
}
