/*
 * Looks up stored message records through IMqMessageService and returns them to API callers.
 * queryById wraps a single record's message body in a ResponseDto and turns any exception into an
 * error code, while queryByNo hands a list of numbers straight to the service and wraps the
 * resulting list in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IMqMessageQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IMqMessageService;
import com.brasanor.yundt.cube.center.inventory.dto.ResponseDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MqMessageQueryApiImpl implements IMqMessageQueryApi {

    @Resource
    private IMqMessageService mqMessageService;

    @Override
    public ResponseDto queryById(Long id) {
        // If the service returns null, this dto is returned with code, message and return object
        // left as the ResponseDto constructor set them.
        ResponseDto dto = new ResponseDto();
        try {
            MqMessageRespDto mqMessageRespDto = mqMessageService.queryById(id, true);
            if (mqMessageRespDto != null) {
                dto.setErrorCode(ResponseDto.SUCC_CODE);
                dto.setErrorMessage(null);
                // Only the message body goes back to the caller, not the whole MqMessageRespDto.
                dto.setReturnObject(mqMessageRespDto.getMessage());
            }
        } catch (Exception e) {
            // Any exception is caught here, so the caller always gets a ResponseDto carrying
            // ERROR_CODE and a text with the id and exception message, never a thrown error.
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
