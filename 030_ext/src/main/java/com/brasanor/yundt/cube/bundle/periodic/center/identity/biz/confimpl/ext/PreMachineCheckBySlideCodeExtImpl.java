/*
 * Performs the pre-login machine check by slider captcha: it reads the slider's X position and the
 * unique id returned when the slider was generated, requires both to be present, and returns the
 * verify code service's verdict.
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
 * 滑块校验
 * 	
 * 		后台只需做滑块图片验证码的正确性校验即可，不会涉及约定key值相关操作
 *
 */
@CubeExtImpl(name = "滑块校验")
@Component
public class PreMachineCheckBySlideCodeExtImpl implements IPreMachineCheckWayExt {
	
	@Resource
	private IVerifyCodeService verifyCodeService;

	@Override
	public Boolean execute(Map<String, Object> paramsMap) {
		// MapUtils.getInteger converts a number or a numeric string; a value that cannot be parsed
		// yields null and so fails the check below.
		Integer slideX = MapUtils.getInteger(paramsMap, "slideX");
		String slideUniqueId = MapUtils.getString(paramsMap, "slideUniqueId");
		Assert.isTrue(slideX != null, "滑块验证码X轴值不能为空");
		Assert.isTrue(StringUtils.isNotEmpty(slideUniqueId), "验证码后台生成时返回的唯一标识不能为空");
		
		return verifyCodeService.checkSlideCode(slideX, slideUniqueId, true);
	}

	public String getName() {
		return null;
	}

	public String getDesc() {
		return null;
	}

}
