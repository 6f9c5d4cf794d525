/*
 * Defines an extension point under the identity-auth capability code whose implementations check
 * that a user's identity is real and valid, reading inputs from a string-keyed map.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

import java.util.Map;

@CubeExt(capabilityCode = "identity.userauth.identityauth", name = "用户身份校验方式", descr = "对用户身份的真实性和有效性进行校验")
public interface IUserIdentityCheckWayExt extends ICubeExtension{

    /**
     * 处理规则和方式的实现类
     *
     * @param map 参数map
     */
    Boolean execute(Map<String, Object> map);
}
