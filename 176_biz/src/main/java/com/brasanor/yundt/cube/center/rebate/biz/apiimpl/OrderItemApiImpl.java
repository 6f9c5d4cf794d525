/*
 * Forwards order item add, modify and remove requests to the order item service. The add call
 * returns the service's Long wrapped in a RestResponse, and the others return the shared
 * RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IOrderItemApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IOrderItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 订单明细信息 apiImpl 服务实现类
 * </p>
 *
 */
@Service("orderItemApi")
public class OrderItemApiImpl implements IOrderItemApi {
    @Resource
    private IOrderItemService orderItemService;

    @Override
    public RestResponse<Long> addOrderItem(OrderItemAddReqDto reqDto){
        return new RestResponse<>(orderItemService.addOrderItem(reqDto));
    }

    @Override
    public RestResponse<Void> modifyOrderItem(OrderItemModifyReqDto reqDto){
        orderItemService.modifyOrderItem(reqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids string is passed through without parsing.
     */
    @Override
    public RestResponse<Void> removeOrderItem(String ids){
        orderItemService.removeOrderItem(ids);
        return RestResponse.VOID;
    }

}
