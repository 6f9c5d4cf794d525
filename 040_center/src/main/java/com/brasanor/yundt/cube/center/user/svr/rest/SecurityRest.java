/*
 * Exposes password change and password reset over HTTP under /v1/security. Every call is forwarded
 * unchanged to a separately named ISecurityApi bean, so all checks and outcomes come from that
 * delegate. The overloads differ only in how the credentials arrive: the current methods take one
 * JSON DTO body, while the deprecated ones spread the same fields across path variables, request
 * parameters and a raw text body. Some deprecated variants also take an instanceId path variable,
 * which is passed through as the delegate's first argument. The injected delegate is the only
 * state.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserModifyPasswordDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserResetPasswordDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("SecurityRest")
@RequestMapping(value = {"/v1/security"})
public class SecurityRest implements ISecurityApi {

    // The delegate is looked up by bean name, not by type. This controller is itself an
    // ISecurityApi registered as SecurityRest, so the name is what points the field at a different
    // bean.
    @Resource(name = "iSecurityApi")
    private ISecurityApi iSecurityApi;


    // Deprecated. Credentials come as request parameters (password and newPassword as form fields of
    // the body), while the UserModifyPasswordDto overload takes them as a JSON body.
    @Deprecated
    @Override
    public RestResponse<Void> modifyPassword(@RequestParam("userName") final String userName, @RequestParam("password") final String password,
                                             @RequestParam("newPassword") final String newPassword) {

        return iSecurityApi.modifyPassword(userName, password, newPassword);
    }

    // The whole JSON body is bound into the DTO. No @Valid is applied, so nothing is checked
    // before the delegate runs.
    @Override
    public RestResponse<Void> resetPassword(@RequestBody UserResetPasswordDto userResetPasswordDto) {
        return iSecurityApi.resetPassword(userResetPasswordDto);
    }

    // Deprecated. verifyCode is a path variable, target a request parameter and newPassword the
    // plain-text body, while the UserResetPasswordDto overload takes a JSON body.
    @Deprecated
    @Override
    public RestResponse<Void> resetPassword(@PathVariable("verifyCode") final String verifyCode, @RequestParam("target") final String target,
                                            @RequestBody final String newPassword) {
        // A @RequestBody String receives the raw body text as-is. A JSON-quoted value would reach
        // the delegate with its quotes still on.
        return this.iSecurityApi.resetPassword(verifyCode, target, newPassword);
    }

    @Override
    public RestResponse<Void> modifyPassword(@RequestBody final UserModifyPasswordDto userModifyPasswordDto) {
        return iSecurityApi.modifyPassword(userModifyPasswordDto);
    }

    // This is the parameter-based modify with the instanceId path variable added as the first
    // delegate argument.
    @Deprecated
    @Override
    public RestResponse<Void> modifyPassword(@PathVariable("instanceId") final Long instanceId, @RequestParam("userName") final String userName,
                                             @RequestParam("password") final String password, @RequestParam("newPassword") final String newPassword) {
        return iSecurityApi.modifyPassword(instanceId, userName, password, newPassword);
    }

    @Deprecated
    @Override
    public RestResponse<Void> resetPassword(
            @PathVariable("instanceId") final Long instanceId,
            @PathVariable("verifyCode") final String verifyCode,
            @RequestParam("target") final String target,
            @RequestBody final String newPassword) {
        return this.iSecurityApi.resetPassword(instanceId, verifyCode, target, newPassword);
    }

    // No old password or verification code is taken. The raw body text is passed as the new
    // password for the userId in the path.
    @Override
    public RestResponse<Void> resetPasswordByAdmin(@PathVariable("userId") Long userId,
                                                   @RequestBody String newPassword) {
        return this.iSecurityApi.resetPasswordByAdmin(userId, newPassword);
    }
}
