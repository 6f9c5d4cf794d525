/*
 * Answers whether an account already exists for a login key within an instance, forwarding both
 * arguments to the register service and wrapping its Boolean, where TRUE means the account exists,
 * in a RestResponse.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.v3.query.IRegisterQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IRegisterService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("regeisterQueryApi-v3")
public class RegisterQueryApiImpl implements IRegisterQueryApi {
    @Resource
    IRegisterService registerService;

    /**
     * 检测账号是否存在
     * @return TRUE:ALREADY EXIST , FALSE:NOT EXIST
     */
    @Override
    public RestResponse<Boolean> checkAccountExist(String loginKey, String instanceId) {
        return new RestResponse<>(registerService.checkAccountExist(loginKey, instanceId));
    }
}
