/*
 * Declares separate registration checks for a proposed user name and password, each returning an
 * execution result object that the registration flow can inspect.
 */
package com.brasanor.yundt.cube.center.identity.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.identity.api.vo.ExtensionExecuteResult;

@CubeExt(capabilityCode = "identity.user-register.register",name = "注册参数校验",descr = "注册参数校验")
public interface IRegisterParamVerifyExt extends ICubeExtension {

    ExtensionExecuteResult verifyUserName(String userName);

    ExtensionExecuteResult verifyPassword(String password);

}
