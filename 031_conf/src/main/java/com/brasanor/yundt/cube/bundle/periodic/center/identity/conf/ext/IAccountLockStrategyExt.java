/*
 * Defines an extension point, under the login-protection capability code, whose implementations
 * apply restrictions to one account, given by id, while it is locked.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

@CubeExt(capabilityCode = "identity.userlogin.protection", name = "账号锁定期内处理策略", descr = "账号被锁定的时期内，账号的操作限制策略")
public interface IAccountLockStrategyExt extends ICubeExtension{

    /**
     * 具体的处理策略实现入口
     */
    void execute(Long accountId);
}
