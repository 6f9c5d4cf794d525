/*
 * Exposes verification codes as the verifycodeApi bean: sending message, image and slide codes,
 * checking text and slide codes, and checking a code while changing a password. Every method
 * forwards to the verify code service and wraps its result. sendVerifyCode alone resolves tenant
 * and instance ids first.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl;

import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IVerifyCodeApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckVerifyCodeAndModifyPasswordDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SlideVerifyCodeRespDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 验证码service 接口实现
 */
@Service("verifycodeApi")
public class VerifyCodeApiImpl implements IVerifyCodeApi {

    @Resource
    IVerifyCodeService verifyCodeService;

    @Resource
    private IUserService userService;

    @Override
    public RestResponse<String> sendVerifyCode(MessageReqDto message) {
        // Tenant and instance ids fall back to the request context only when the message leaves
        // them null. They then go to the service as separate arguments with type and target, not
        // on the DTO.
        Long tenantId = message.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : message.getTenantId();
        Long instanceId =  message.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : message.getInstanceId();
        return new RestResponse<>(verifyCodeService.sendVerifyCode(tenantId, instanceId, message.getType(), message.getTarget()));
    }

    @Override
    public RestResponse<Map<String, String>> sendVerifyCodeByImg() {
        return new RestResponse<>(verifyCodeService.sendVerifyCodeByImg());
    }

    @Override
    public RestResponse<SlideVerifyCodeRespDto> sendSlideVerifyCode() {
        return new RestResponse<>(verifyCodeService.sendSlideVerifyCode());
    }

    @Override
    public RestResponse<Boolean> checkVerifyCode(@RequestParam String verifycode, @RequestParam String uniqueId, Integer type) {
        // type is passed through unchecked, so a null Integer reaches the service as null.
        return new RestResponse<>(verifyCodeService.checkVerifyCode(verifycode, uniqueId, type));
    }

    @Override
    public RestResponse<Boolean> checkSlideVerifyCode(String slideUniqueId, Integer slideX) {
        // The argument order differs from this method's: the service takes slideX first, then
        // slideUniqueId, then a fixed false.
        return new RestResponse<>(verifyCodeService.checkSlideCode(slideX, slideUniqueId, false));
    }

    @Override
    public RestResponse<Void> checkVerifyCodeAndModifyPassword(CheckVerifyCodeAndModifyPasswordDto reqDto) {
        verifyCodeService.checkVerifyCodeAndModifyPassword(reqDto);
        return RestResponse.VOID;
    }
}
