/*
 * Exposes message operations by delegation only. The two notification sends, the number repair and
 * message creation call IMqMessageService, and the reads by id and by number call the
 * MqMessageQueryApiImpl bean. Nothing is validated or logged here, so inputs reach the service
 * untouched.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IMqMessageApi;
import com.brasanor.yundt.cube.center.inventory.biz.apiimpl.inventory.query.MqMessageQueryApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IMqMessageService;
import com.brasanor.yundt.cube.center.inventory.dto.ResponseDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.MqMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MqMessageApiImpl implements IMqMessageApi {

    @Resource
    private IMqMessageService mqMessageService;
    @Resource
    private MqMessageQueryApiImpl mqMessageQueryApiImpl;

    // 仓储发货通知
    @Override
    public RestResponse<Void> sendDeliverOrderInform(MqContentOrderDto mqContentOrderDto) {
        // Any exception thrown by the service propagates to the caller; on a normal return the
        // caller gets RestResponse.VOID.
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
        return new RestResponse<>(mqMessageService.repairDataOfNo());
    }

    @Override
    public RestResponse<Long> addMqMessage(MqMessageReqDto mqMessageReqDto) {
        return new RestResponse<>(mqMessageService.addMqMessage(mqMessageReqDto));
    }

    @Override
    public ResponseDto queryById(Long id) {
        // Returns ResponseDto rather than RestResponse, so callers get the delegate's response
        // type unchanged.
        return mqMessageQueryApiImpl.queryById(id);
    }

    @Override
    public RestResponse<List<MqMessageRespDto>> queryByNo(List<String> nos) {
        // The list of numbers is handed on as given; null or empty lists are left to the delegate.
        return mqMessageQueryApiImpl.queryByNo(nos);
    }
}
