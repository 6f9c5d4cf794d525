/*
 * Exposes order detail line queries by id or by page, passing each request unchanged to the order
 * item service and wrapping the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderItemRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IOrderItemQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IOrderItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 订单详情查询api实现
 *
 */
@Service("orderItemQueryApi")
public class OrderItemQueryApiImpl implements IOrderItemQueryApi {
    @Resource
    private IOrderItemService orderItemService;

    @Override
    public RestResponse<OrderItemRespDto> queryOrderItemById(Long id) {
        return new RestResponse<>(this.orderItemService.queryOrderItemById(id));
    }

    /**
     * No defaults or bounds are applied to pageNum or pageSize here; the service builds the
     * PageInfo from them.
     */
    @Override
    public RestResponse<PageInfo<OrderItemRespDto>> queryOrderItemByPage(OrderItemQueryReqDto reqDto,
                                                                   Integer pageNum,
                                                                   Integer pageSize) {
        return new RestResponse<>(this.orderItemService.queryOrderItemByPage(reqDto,pageNum,pageSize));
    }
}
