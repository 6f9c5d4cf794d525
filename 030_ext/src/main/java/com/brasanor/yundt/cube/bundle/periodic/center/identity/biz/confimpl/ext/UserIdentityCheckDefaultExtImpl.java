/*
 * The no-check identity verification option: it ignores the parameters and returns true, so any
 * caller passes without a code.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.biz.confimpl.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext.IUserIdentityCheckWayExt;

import java.util.Map;

import org.springframework.stereotype.Component;

@CubeExtImpl(name = "不校验")
@Component
public class UserIdentityCheckDefaultExtImpl implements IUserIdentityCheckWayExt {

	public Boolean execute(Map<String, Object> paramsMap) {
		return true;
	}


}
