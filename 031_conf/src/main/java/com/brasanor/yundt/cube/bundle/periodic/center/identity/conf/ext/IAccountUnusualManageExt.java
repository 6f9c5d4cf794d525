/*
 * Defines an extension point, sharing the login-protection capability code, whose implementations
 * decide how an account found to be unusual is handled, given only its id.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

@CubeExt(capabilityCode = "identity.userlogin.protection", name = "账号异常处理规则", descr = "账号出现异常时，对账号进行的处理规则和方式")
public interface IAccountUnusualManageExt extends ICubeExtension{

    /**
     * 处理规则和方式的实现类
     *
     * @param accountId 账号Id
     */
    void execute(Long accountId);
}
