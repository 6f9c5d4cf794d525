/*
 * The no-check option for the pre-login machine check: it ignores the request parameters and
 * reports success, so login proceeds without a captcha.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.biz.confimpl.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext.IPreMachineCheckWayExt;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 *<p>Title</p>:PreMachineCheckWayDefaultExtImpl.java<br>
 *<p>Description</p>:登录前机器验证－－不校验<br>
 */
@CubeExtImpl(name = "不校验")
@Component
public class PreMachineCheckWayDefaultExtImpl implements IPreMachineCheckWayExt{

	/**
	 * 不进行登录前机器验证
	 */
	@Override
	public Boolean execute(Map<String, Object> paramsMap) {
		// Returns true even for a null map, since the map is never read.
		return true;
	}

	public String getName() {
		return null;
	}

	public String getDesc() {
		return null;
	}

}
