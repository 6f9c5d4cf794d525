package com.brasanor.yundt.cube.center.identity.api.constants;

/** 登录日志状态 */
public interface LoginStatus {
	/** 登录 */
	Integer LOGIN_IN = 1;
	/** 登出 */
	Integer LOGIN_OUT = 2;
}
