package com.brasanor.yundt.cube.center.user.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * <p>Description: 设置账号的改密周期 </p>
 */
@CubeParam(capabilityCode = "user.user.add-user", name = "设置账号的改密周期", descr = "设置账号的改密周期，当用户一段时间内未修改过密码，用户登录后提示用户修改密码，提高账号的安全性(单位：小时)")
public interface PasswordValidTimeParam extends ICubeParam<Integer> {
}
