package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IMqMessageApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IMqMessageService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * These are thin delegates to IMqMessageService. Nothing is validated here, so a null dto reaches
 * the service unchanged.
 */
@Service
public class MqMessageApiImpl implements IMqMessageApi {

    @Resource
    private IMqMessageService mqMessageService;

    // 仓储发货通知
    @Override
    public RestResponse<Void> sendDeliverOrderInform(MqContentOrderDto mqContentOrderDto) {
        mqMessageService.sendDeliverOrderInform(mqContentOrderDto);
        return RestResponse.VOID;
    }

    // 物流收货提醒
    @Override
    public RestResponse<Void> sendReceiveOrderInformMq(MqContentOrderDto mqContentOrderDto) {
        mqMessageService.sendReceiveOrderInformMq(mqContentOrderDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> repairDataOfNo() {
        // The service's string result is wrapped as the response body.
        return new RestResponse<>(mqMessageService.repairDataOfNo());
    }
}
