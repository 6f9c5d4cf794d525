/*
 * Forwards user deletion and flag updates to IBizUserService. Once the service call returns, each
 * method answers with the shared ResponseDto.SUCCEED response, and nothing from the service
 * reaches the caller.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.dto.ResponseDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IBizUserApi;
import com.brasanor.yundt.cube.center.user.biz.service.IBizUserService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BizUserApiImpl implements IBizUserApi {

    @Resource
    private IBizUserService bizUserService;


    @Override
    public RestResponse<String> delete(Long userId) {
        bizUserService.delete(userId);
        return ResponseDto.SUCCEED;
    }

    @Override
    public RestResponse<String> updateFlag(Long appInstanceId, Long userId) {
        // The instance id and the user id are forwarded in that order.
        bizUserService.updateFlag(appInstanceId, userId);
        return ResponseDto.SUCCEED;
    }
}
