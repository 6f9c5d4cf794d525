/*
 * Exposes MQ message records under /v1/mqMessage. Lookups go to an injected IMqMessageQueryApi,
 * while sends, repairs and inserts go to an injected IMqMessageApi. The controller does no
 * processing of its own.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IMqMessageApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IMqMessageQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.ResponseDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.MqMessageReqDto;

/**
 * <p>mq记录 服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/mqMessage")
public class MqMessageRest implements IMqMessageApi, IMqMessageQueryApi {

    @Resource
    private IMqMessageApi mqMessageApi;
    @Resource
    private IMqMessageQueryApi mqMessageQueryApi;

    /**
     * messageKey is a required request parameter bound to Long, so Spring rejects a missing or
     * non-numeric value before the delegate is called. The result is a plain ResponseDto rather
     * than a RestResponse.
     */
    @Override
    public ResponseDto queryById(@RequestParam("messageKey") Long messageKey) {
        return mqMessageQueryApi.queryById(messageKey);
    }

    /**
     * The request body is a JSON array of strings, and the whole list is passed to the delegate.
     */
    @Override
    public RestResponse<List<MqMessageRespDto>> queryByNo(@RequestBody List<String> noList) {
        return mqMessageQueryApi.queryByNo(noList);
    }

    @Override
    public RestResponse<Void> sendDeliverOrderInform(@RequestBody MqContentOrderDto dto) {
        return mqMessageApi.sendDeliverOrderInform(dto);
    }

    @Override
    public RestResponse<Void> sendReceiveOrderInformMq(@RequestBody MqContentOrderDto dto) {
        return mqMessageApi.sendReceiveOrderInformMq(dto);
    }

    /**
     * Takes no input. Whatever gets repaired, and the String that reports it, both come from the
     * delegate.
     */
    @Override
    public RestResponse<String> repairDataOfNo() {
        return mqMessageApi.repairDataOfNo();
    }

    @Override
    public RestResponse<Long> addMqMessage(@RequestBody MqMessageReqDto mqMessageReqDto) {
        return mqMessageApi.addMqMessage(mqMessageReqDto);
    }
}
