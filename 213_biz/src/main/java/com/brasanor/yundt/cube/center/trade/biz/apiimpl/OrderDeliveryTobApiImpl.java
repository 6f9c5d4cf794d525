/*
 * Creates a delivery document for a business-to-business order by starting the BASE_DELIVERY_TOB
 * flow. Only the order number is copied into a new CreateOrderDeliveryReqDto, while the full
 * request DTO also rides on the business object. The BO returned by the flow action supplies the
 * delivery number sent back to the caller.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderDeliveryTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CreateOrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.CreateDeliveryOrderFlowAction;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.OrderDeliveryCreateTobBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("orderDeliveryTobApiImpl")
public class OrderDeliveryTobApiImpl implements IOrderDeliveryTobApi {

    @Resource
    private CreateDeliveryOrderFlowAction createDeliveryOrderFlowAction;

    @Override
    public RestResponse<String> createDeliveryOrder(OrderDeliveryTobReqDto orderDeliveryTobReqDto) {
        OrderDeliveryCreateTobBo orderDeliveryCreateTobBo = new OrderDeliveryCreateTobBo();
        // Uses setStartFlowParam, so a new flow instance is started instead of driving an existing
        // one keyed by a document number.
        orderDeliveryCreateTobBo.setStartFlowParam(BaseFlowDef.BASE_DELIVERY_TOB.getFlowId(), BaseFlowDef.BASE_DELIVERY_TOB.getFlowName());
        CreateOrderDeliveryReqDto createOrderDeliveryReqDto = new CreateOrderDeliveryReqDto();
        createOrderDeliveryReqDto.setOrderNo(orderDeliveryTobReqDto.getOrderNo());
        orderDeliveryCreateTobBo.setCreateOrderDeliveryReqDto(createOrderDeliveryReqDto);
        orderDeliveryCreateTobBo.setOrderDeliveryTobReqDto(orderDeliveryTobReqDto);

        OrderDeliveryCreateBo orderDeliveryCreateBo = createDeliveryOrderFlowAction.create(orderDeliveryCreateTobBo);
        // Relies on the flow having set an OrderDeliveryEo on the returned BO. Its delivery number
        // becomes the response body.
        return new RestResponse<>(orderDeliveryCreateBo.getOrderDeliveryEo().getDeliveryNo());

    }
}
