package com.brasanor.yundt.cube.center.user.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * <p>Description: 临时账号有效时间 </p>
 */
@CubeParam(capabilityCode = "user.user.add-user", name = "设置临时账号有效时间", descr = "设置临时账号有效时间，过期则不可登录(单位：小时)")
public interface AccountValidTimeParam extends ICubeParam<Integer> {
}
