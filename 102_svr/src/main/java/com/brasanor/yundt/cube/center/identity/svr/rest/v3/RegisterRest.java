/*
 * Handles /v3/user account registration, password reset, account existence checks and combined
 * user-and-member import. Writes go to registerApi-v3 and the existence check goes to
 * regeisterQueryApi-v3. Request bodies are checked with @Valid before they are forwarded, and each
 * delegate result is returned unchanged.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.ResetPasswordReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IRegisterApi;
import com.brasanor.yundt.cube.center.identity.api.v3.query.IRegisterQueryApi;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController("registerRest-v3")
@RequestMapping(value = "/v3/user")
public class RegisterRest implements IRegisterApi, IRegisterQueryApi {

    /**
     * Fields are package-private and injected by bean name. The query bean's name,
     * regeisterQueryApi-v3, must match its declaration exactly as spelled.
     */
    @Resource(name = "registerApi-v3")
    IRegisterApi registerApi;

    @Resource(name = "regeisterQueryApi-v3")
    IRegisterQueryApi regeisterQueryApi;

    /**
     * 用户注册
     */
    @Override
    public RestResponse<String> register(@Valid @RequestBody UserReqDto user) {
        return registerApi.register(user);
    }

    /**
     * 会员保存进入身份中心
     */
    @Override
    public RestResponse<Long> register(@Valid @RequestBody MemberRegisterReqDto dto) {
        return registerApi.register(dto);
    }

    @Override
    public RestResponse<Void> resetPassword(@Valid @RequestBody ResetPasswordReqDto resetPasswordReqDto) {
        return registerApi.resetPassword(resetPasswordReqDto);
    }

    /**
     * Both values come from path segments, and instanceId is taken as a String here while
     * dictionary removal takes it as a Long.
     */
    @Override
    public RestResponse<Boolean> checkAccountExist(@NotNull @PathVariable("loginKey") String loginKey,
                                               @PathVariable("instanceId") String instanceId) {
        return regeisterQueryApi.checkAccountExist(loginKey, instanceId);
    }

    /**
     * 导入用户及会员
     */
    @Override
    public RestResponse<Long> importUserAndMember(@Valid @RequestBody MemberRegisterReqDto dto){
        return registerApi.importUserAndMember(dto);
    }
}
