/*
 * Integer codes for the client a login comes from; AuthLoginTokenReqDto.loginSource uses the same
 * numbering.
 */
package com.brasanor.yundt.cube.center.identity.api.constants;

public interface LoginSource {

	/**
	 * 登陆来源web网站
	 */
	Integer WEB = 1;
	
	/**
	 * 登陆来源应用
	 */
	Integer APP = 2;
	
	/**
	 * 登陆来源小程序
	 */
	Integer MINI_PROGRAM = 3;
	/**
	 * 登陆来源内嵌扫码
	 */
	Integer EMBEDDED_SCAN = 4;
}
