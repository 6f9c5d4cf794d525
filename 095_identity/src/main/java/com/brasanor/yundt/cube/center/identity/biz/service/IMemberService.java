package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;

/**
 * 会员注册
 *
 */

public interface IMemberService {

	/**
	 * 激活用户
	 * @param memberDto
	 */
	void activateMember(MemberRegisterReqDto memberDto);

}
