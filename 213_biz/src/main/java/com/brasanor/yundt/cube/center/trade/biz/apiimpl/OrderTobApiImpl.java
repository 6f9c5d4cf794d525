/*
 * Exposes business-to-business order operations. Status changes, info edits, delivery status
 * updates and factory delivery go straight to the order service. Outbound storage instead drives
 * the existing BASE_ORDER_TOB flow instance, keyed by the order number.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FactoryDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderModTobReqDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.OrderFlowTobAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderTobService;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.OrderDeliveryCreateTobBo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("orderTobApiImpl")
public class OrderTobApiImpl implements IOrderTobApi {

    @Resource
    private IOrderTobService orderTobService;

    @Resource
    private OrderFlowTobAction orderFlowTobAction;

    @Override
    public RestResponse<Void> updateOrderStatus(OrderModTobReqDto orderModTobReq) {
        boolean updated = orderTobService.updateStatus(orderModTobReq);
        // The service reports failure as false rather than throwing, so it is turned into a
        // BizException here instead of returning an empty success.
        if (!updated) {
            throw new BizException("更新订单状态失败");
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyOrderInfo(OrderModTobReqDto orderModTobReq) {
        orderTobService.modifyOrderInfo(orderModTobReq);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> outStorage(OrderDeliveryTobReqDto orderDeliveryTobReqDto) {
        OrderDeliveryCreateTobBo orderDeliveryCreateBo = new OrderDeliveryCreateTobBo();
        orderDeliveryCreateBo.setOrderDeliveryTobReqDto(orderDeliveryTobReqDto);
        // Drives the existing order flow keyed by the order number from the request, unlike
        // delivery creation, which starts a new flow.
        orderDeliveryCreateBo.setDriveFlowParam(BaseFlowDef.BASE_ORDER_TOB.getFlowId(), BaseFlowDef.BASE_ORDER_TOB.getFlowName(), orderDeliveryTobReqDto.getOrderNo());

        orderFlowTobAction.outStorage(orderDeliveryCreateBo);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> updateOrderDeliveryStatus(String orderNo, String statusCode) {
        // Order number and status code are passed through unchecked, so any validation is left to
        // the service.
        orderTobService.updateOrderDeliveryStatus(orderNo, statusCode);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<String> factoryDelivery(FactoryDeliveryReqDto factoryDeliveryReqDto) {
        orderTobService.factoryDelivery(factoryDeliveryReqDto);
        // Echoes the request's order number once the service call returns without throwing.
        return new RestResponse<>(factoryDeliveryReqDto.getOrderNo());
    }

}
