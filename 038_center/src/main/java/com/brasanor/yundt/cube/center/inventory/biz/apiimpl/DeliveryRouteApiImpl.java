/*
 * Handles three delivery routing endpoints: routing a delivery by its number, saving a route
 * record, and applying a real-time change. Each call goes to its own collaborator: the delivery
 * order service, the route record service, or the DeliveryChangeProcess. Each answer is a freshly
 * built empty RestResponse instead of the shared constant used elsewhere.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.DeliveryRouteApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.process.DeliveryChangeProcess;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteRecordService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteService;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 发货单路由接口
 * </p>
 */
@Service(value = "deliveryRouteApi")
public class DeliveryRouteApiImpl implements DeliveryRouteApi {
    @Autowired
    private IDeliveryOrderService deliveryOrderService;

    @Autowired
    private IDeliveryRouteRecordService deliveryRouteRecordService;

    @Autowired
    private IDeliveryRouteService deliveryRouteService;

    @Autowired
    private DeliveryChangeProcess deliveryChangeProcess;

    /**
     * 发货单路由
     *
     * @param deliveryNo 路由订单
     */
    @Override
    public RestResponse<Void> route(String deliveryNo) {
        // The service takes a request object, so the bare delivery number is wrapped in a new
        // DeliveryRouteReqDto with only that field set.
        DeliveryRouteReqDto deliveryRouteReqDto = new DeliveryRouteReqDto();
        deliveryRouteReqDto.setDeliveryNo(deliveryNo);
        deliveryOrderService.deliveryRoute(deliveryRouteReqDto);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> saveRouteRecord(DeliveryRouteRecordReqDto deliveryRouteRecordReqDto) {
        // The record request is forwarded unchanged, and persistence is left to the route record
        // service.
        deliveryRouteRecordService.saveRouteRecord(deliveryRouteRecordReqDto);
        return new RestResponse<>();
    }

    /**
     * Besides implementing the interface method, this one carries its own POST mapping on /change
     * and a Swagger description. The payload is passed to the change process unchanged.
     */
    @PostMapping(value = "/change")
    @ApiOperation(value = "发货单实时变更", notes = "发货单实时变更")
    @Override
    public RestResponse<Void> change(DeliveryChangeReqDto deliveryChangeReqDto) {
        deliveryChangeProcess.process(deliveryChangeReqDto);
        return new RestResponse<>();
    }
}
