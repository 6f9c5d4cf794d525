/*
 * Exposes order line items under /v1/order/item with create, modify, remove, fetch-by-id and paged
 * query calls. Commands go to the injected IOrderItemApi bean held in api and reads to the
 * IOrderItemQueryApi bean held in queryApi, and each delegate response is returned unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IOrderItemApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderItemRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IOrderItemQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 订单明细信息
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/order/item")
public class OrderItemRest implements IOrderItemApi, IOrderItemQueryApi {

    @Resource
    private IOrderItemApi api;

    @Resource
    private IOrderItemQueryApi queryApi;

    @Override
    public RestResponse<Long> addOrderItem(@Valid @RequestBody OrderItemAddReqDto item) {
        return this.api.addOrderItem(item);
    }

    @Override
    public RestResponse<Void> modifyOrderItem(@Valid @RequestBody OrderItemModifyReqDto item) {
        return this.api.modifyOrderItem(item);
    }

    /**
     * The ids path text is passed on as one raw string, so parsing it into individual ids is the
     * delegate's job.
     */
    @Override
    public RestResponse<Void> removeOrderItem(@PathVariable(name = "ids") String ids) {
        return api.removeOrderItem(ids);
    }

    /**
     * The id segment must convert to a Long before queryApi runs.
     */
    @Override
    public RestResponse<OrderItemRespDto> queryOrderItemById(@PathVariable("id") Long id) {
        return this.queryApi.queryOrderItemById(id);
    }

    /**
     * pageNum and pageSize default to 1 and 10, so a bare request returns at most ten items from
     * the first page.
     */
    @Override
    public RestResponse<PageInfo<OrderItemRespDto>> queryOrderItemByPage(@SpringQueryMap OrderItemQueryReqDto item,
    @RequestParam(name="pageNum", required = false, defaultValue="1") Integer pageNum,
    @RequestParam(name="pageSize", required = false, defaultValue="10") Integer pageSize) {
        return this.queryApi.queryOrderItemByPage(item, pageNum, pageSize);
    }
}
