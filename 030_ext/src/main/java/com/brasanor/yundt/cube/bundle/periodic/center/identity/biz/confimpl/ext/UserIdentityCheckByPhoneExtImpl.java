/*
 * Verifies a user's identity by SMS code: it reads the code and the unique id returned when the
 * code was generated, requires both to be non-empty, and returns whether the verify code service
 * accepts the pair.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.biz.confimpl.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext.IUserIdentityCheckWayExt;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 短信校验
 * 	
 * 		后台只需做短信的正确性校验即可，不会涉及约定key值相关操作
 *
 */
@CubeExtImpl(name = "短信校验")
@Component
public class UserIdentityCheckByPhoneExtImpl implements IUserIdentityCheckWayExt {
	
	@Resource
	private IVerifyCodeService verifyCodeService;

	public Boolean execute(Map<String, Object> paramsMap) {
		String verifycode = MapUtils.getString(paramsMap, "verifycode");
		String uniqueId = MapUtils.getString(paramsMap, "uniqueId");
		// A blank or absent value throws IllegalArgumentException instead of yielding false, so
		// callers see an error for missing input.
		Assert.isTrue(StringUtils.isNotEmpty(verifycode), "短信验证码不能为空");
		Assert.isTrue(StringUtils.isNotEmpty(uniqueId), "验证码后台生成时返回的唯一标识不能为空");
		
		return verifyCodeService.checkPhoneCode(verifycode, uniqueId);
	}

}
