/*
 * Registers the registerApi component for user registration, member registration, user-and-member
 * import and password reset. Each method passes its DTO straight to the register service, and any
 * result becomes the response body.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IRegisterApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.ResetPasswordReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IRegisterService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Component;

/**
 * @description api 注册服务提供类
 */
@Component("registerApi")
public class RegisterApiImpl implements IRegisterApi {

    @Resource
    IRegisterService registerService;

    /**
     * The two register overloads are told apart by DTO type: a UserReqDto yields a String result
     * and a MemberRegisterReqDto yields a Long. Callers choose the variant by the argument they
     * build.
     */
    @Override
    public RestResponse<String> register(@Valid UserReqDto dto) {
        return new RestResponse<>(registerService.register(dto));
    }

    @Override
    public RestResponse<Long> register(@Valid MemberRegisterReqDto dto) {
        return new RestResponse<>(registerService.register(dto));
    }

    @Override
    public RestResponse<Long> importUserAndMember(@Valid MemberRegisterReqDto dto) {
        return new RestResponse<>(registerService.importUserAndMember(dto));
    }

    @Override
    public RestResponse<Void> resetPassword(ResetPasswordReqDto resetPasswordReqDto) {
        registerService.resetPassword(resetPasswordReqDto);
        return RestResponse.SUCCESS;
    }
}
