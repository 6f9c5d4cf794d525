/*
 * Implements the password API by turning several request shapes into calls on the security
 * service. DTO-based variants resolve a domain, first from the DTO's own field and then from its
 * extension map. The modify variant also fills a missing instance id from the request context. The
 * positional overloads forward their arguments directly, passing a null domain where the service
 * takes one.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserModifyPasswordDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserResetPasswordDto;
import com.brasanor.yundt.cube.center.user.biz.service.ISecurityService;
import com.brasanor.yundt.module.context.api.IContext;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p/>
 * 密码相关api
 */
@Component("iSecurityApi")
public class SecurityApiImpl implements ISecurityApi {

    @Autowired
    private ISecurityService iSecurityService;

    /**
     * Supplies the current instance id when a modify-password DTO carries none.
     */
    @Resource
    private IContext context;

    @Override
    public RestResponse<Void> modifyPassword(String userName, String password, String oldPassword) {
        iSecurityService.modifyPassword(userName, password, oldPassword);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> resetPassword(UserResetPasswordDto userResetPasswordDto) {
        String domain = userResetPasswordDto.getDomain();
        // The extension map is consulted only when the domain field is blank (null, empty or
        // whitespace). For example, domain "" with extFields {domain: "shop"} yields "shop". A
        // non-String value under that key throws ClassCastException.
        if(StringUtils.isBlank(domain) && null != userResetPasswordDto.getExtFields() && null != userResetPasswordDto.getExtFields().get("domain")) {
            domain = (String) userResetPasswordDto.getExtFields().get("domain");
        }
        // Unlike the DTO form of modifyPassword, a null instanceId is passed through here without
        // a context fallback.
        iSecurityService.resetPassword(userResetPasswordDto.getVerifyCode(), userResetPasswordDto.getTarget(),
                userResetPasswordDto.getNewPassword(), userResetPasswordDto.getInstanceId(), domain);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> resetPassword(String verifyCode, String target, String newPassword) {
        iSecurityService.resetPassword(verifyCode, target, newPassword);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> modifyPassword(UserModifyPasswordDto userModifyPasswordDto) {
        String domain = userModifyPasswordDto.getDomain();
        // Same domain fallback as resetPassword: the DTO field wins unless it is blank, then a
        // non-null extFields "domain" entry is used.
        if(StringUtils.isBlank(domain) && null != userModifyPasswordDto.getExtFields() && null != userModifyPasswordDto.getExtFields().get("domain")) {
            domain = (String) userModifyPasswordDto.getExtFields().get("domain");
        }
        // Example: a DTO with instanceId 7 uses 7, while one with null uses context.instanceId().
        Long intanceId = userModifyPasswordDto.getInstanceId()==null?context.instanceId():userModifyPasswordDto.getInstanceId();
        iSecurityService.modifyPassword(userModifyPasswordDto.getUserName(), userModifyPasswordDto.getPassword(), userModifyPasswordDto.getNewPassword(),intanceId, domain);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyPassword(Long instanceId, String userName, String password, String oldPassword) {
        // instanceId moves from the first to the fourth argument position, and the domain is
        // always null for this overload.
        iSecurityService.modifyPassword(userName, password, oldPassword, instanceId, null);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> resetPassword(Long instanceId, String verifyCode, String target, String newPassword) {
        // The instance id is placed after the password arguments, and the domain is null.
        iSecurityService.resetPassword(verifyCode, target, newPassword, instanceId, null);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> resetPasswordByAdmin(Long userId, String newPassword) {
        iSecurityService.resetPasswordByAdmin(userId, newPassword);
        return RestResponse.SUCCESS;
    }

}
