/*
 * Performs the pre-login machine check by image captcha: it reads the typed code and the unique id
 * returned when the captcha was generated, requires both to be non-empty, and returns the verify
 * code service's verdict on whether they match.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.biz.confimpl.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext.IPreMachineCheckWayExt;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 图片验证码校验
 * 	
 * 		后台只需做图片验证码的正确性校验即可，不会涉及约定key值相关操作
 *
 */
@CubeExtImpl(name = "图形验证码校验")
@Component
public class PreMachineCheckByImageCodeExtImpl implements IPreMachineCheckWayExt {
	
	@Resource
	private IVerifyCodeService verifyCodeService;

	@Override
	public Boolean execute(Map<String, Object> paramsMap) {
		String verifycode = MapUtils.getString(paramsMap, "verifycode");
		String uniqueId = MapUtils.getString(paramsMap, "uniqueId");
		// An empty or missing value fails with IllegalArgumentException before the service is
		// called.
		Assert.isTrue(StringUtils.isNotEmpty(verifycode), "图形验证码不能为空");
		Assert.isTrue(StringUtils.isNotEmpty(uniqueId), "验证码后台生成时返回的唯一标识不能为空");
		
		return verifyCodeService.checkImageCode(verifycode, uniqueId);
	}

	public String getName() {
		return null;
	}

	public String getDesc() {
		return null;
	}

}
