/*
 * Logs out a locked user by deleting that user's login token through the token service, which keys
 * tokens by the user id rendered as a string.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.biz.confimpl.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext.IAccountLockStrategyExt;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 不允许登录且强制登出：删除用户的登录令牌
 */
@CubeExtImpl(name = "不允许登录且强制登出", descr = "账号被锁定时期内，不允许登录和如已登录不能进行任何操作，强制登出")
@Component
public class AccountLockStrategyDefaultExtImpl implements IAccountLockStrategyExt {
	
	@Resource
	private ITokenService tokenService;

	public void execute(Long userId) {
		// A null userId throws NullPointerException here, before the token service is reached.
		tokenService.deleteToken(userId.toString());
	}

}
