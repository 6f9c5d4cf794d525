/*
 * Declares the user authentication operations: login returning a TokenInfo, logout, password
 * change and reset, phone binding, a tenant setup guide and a first-login flag. With @Validated,
 * Spring method validation can reject @NotNull arguments and check a @Valid LoginInfo before an
 * implementation runs.
 */
package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.yundt.module.customer.api.dto.request.ResetPasswordReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.TenantGuideRespDto;
import com.brasanor.yundt.module.customer.bo.LoginInfo;
import com.brasanor.yundt.module.customer.bo.TokenInfo;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * 用户认证服务接口
 * 包含登录、修改密码等接口
 */
@Validated
public interface IAuthentication {

    /**
     * 用户登录
     */
    TokenInfo login(@Valid LoginInfo loginInfo);

    /**
     * 退出登录
     */
    void logout(@NotNull Long userId);

    /**
     * 用户修改密码接口
     */
    void modifyPassword(@NotNull String account, @NotNull String oldPassword, @NotNull String newPassword);

    /**
     * 重置密码
     */
    void resetPassword(ResetPasswordReqDto reqDto);

    /**
     * 重置密码
     */
    void resetPassword(@NotNull Long userId, @NotNull String password);

    /**
     * 绑定手机号
     */
    void bindPhone(@NotNull Long userId,@NotNull String phone);

    /**
     * 解绑手机号
     */
    void unbindPhone(@NotNull Long userId,@NotNull String phone);
    
	/**
	 * 租户开通向导
	 */
	TenantGuideRespDto tenantGuide(@NotNull Long tenantId);
	
	TokenInfo newLogin(LoginInfo loginInfo);

	/**
	 * Takes the user id as a String, unlike the Long ids of logout and resetPassword.
	 */
	String getFirstLoginFlag(String userId);

	Boolean setFirstLoginFlag(String userId);

}
