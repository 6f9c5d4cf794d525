/*
 * Forwards MQ message operations to IMqMessageService. The order-inform senders, the repair call,
 * record insertion and the lookup by number list all wrap the service result in a RestResponse.
 * queryById follows a different convention: it returns a ResponseDto whose error code and message
 * carry the outcome, instead of letting exceptions escape.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IMqMessageApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IMqMessageService;
import com.brasanor.yundt.cube.center.inventory.dto.ResponseDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.MqMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

/**
 * <p>
 * MQ消息表 服务类
 * </p>
 *
 */
@Slf4j
public abstract class MqMessageApiImpl implements IMqMessageApi {

    @Resource
    protected IMqMessageService mqMessageService;


    @Override
    public RestResponse<Void> sendDeliverOrderInform(MqContentOrderDto dto) {
        mqMessageService.sendDeliverOrderInform(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sendReceiveOrderInformMq(MqContentOrderDto dto) {
        mqMessageService.sendReceiveOrderInformMq(dto);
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

    /**
     * 功能：根据id获取mq报文json内容<br>
     */
    @Override
    public ResponseDto queryById(Long id) {
        ResponseDto dto = new ResponseDto();
        try {
            MqMessageRespDto mqMessageRespDto = mqMessageService.queryById(id,true);
            // When no record is found the dto is returned as constructed, with no error code or
            // return object set.
            if(mqMessageRespDto!=null){
                dto.setErrorCode(ResponseDto.SUCC_CODE);
                dto.setErrorMessage(null);
                // Only the record's message text is returned, not the whole record.
                dto.setReturnObject(mqMessageRespDto.getMessage());
            }

        }catch(Exception e){
            // Any exception is caught and turned into ERROR_CODE with the id and the exception
            // message, so callers must inspect errorCode. The stack trace goes to standard error
            // rather than the class logger.
            e.printStackTrace();
            dto.setErrorCode(ResponseDto.ERROR_CODE);
            dto.setErrorMessage("获取报文异常:" + id + "->" + e.getMessage());
        }
        return dto;
    }

    @Override
    public RestResponse<List<MqMessageRespDto>> queryByNo(List<String> noList) {
        return new RestResponse<>(mqMessageService.queryByNo(noList));
    }
}
