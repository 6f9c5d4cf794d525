/*
 * Default format check of user information: it rejects a UserDto whose user name is null or empty
 * by throwing a BizException, and otherwise returns true.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.ext.user.IUserInfoVerificationExt;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "用户各项信息格式校验", descr = "用户各项信息格式校验:默认只校验用户名不能为空")
public class UserInfoVerificationExtImpl implements IUserInfoVerificationExt<Boolean, UserDto> {
	@Override
	public Boolean execute(UserDto userDto) {
		// Only emptiness is tested, so a name made of spaces passes, because isEmpty checks length
		// alone, unlike isBlank.
		if (StringUtils.isEmpty(userDto.getUserName())) {
			throw new BizException("用户名不能为空");
		}

		return true;
	}
}
