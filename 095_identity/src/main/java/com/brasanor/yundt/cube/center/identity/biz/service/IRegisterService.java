/*
 * Declares registration and account operations. There are two register overloads: one takes a
 * UserReqDto and returns a String, the other takes a MemberRegisterReqDto and returns a Long.
 * Alongside them sit a user-name check, an account-and-password check, a member import and a
 * password reset.
 */
package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.ResetPasswordReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;

/**
 * 注册服务
 *
 */
public interface IRegisterService {
	/**
	 * 注册流程
	 * @param user
	 * @return
	 */
	String register(UserReqDto user);

	Boolean verifyUserName(String userName);

	boolean checkAccountExist(String account, String password);

	/**
	 * saas免邀请注册
	 *
	 * @param memberDto
	 * @return
	 */
	Long register(MemberRegisterReqDto memberDto);

	/**
	 * 导入运营后台的用户和会员,不发送任何消息提醒
	 *
	 * @param memberDto
	 * @return
	 */
	Long importUserAndMember(MemberRegisterReqDto memberDto);

    /**
     * 重置密码
     *
     * @param resetPasswordRequest
     */
    void resetPassword(ResetPasswordReqDto resetPasswordRequest);
}
