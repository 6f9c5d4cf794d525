/*
 * Defines an extension point under the identity-auth capability code whose implementations check
 * whether the operator is a machine, reading inputs from a string-keyed map and answering with a
 * Boolean.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

import java.util.Map;

@CubeExt(capabilityCode = "identity.userauth.identityauth", name = "防机器校验方式", descr = "对操作者是否为机器进行校验")
public interface IPreMachineCheckWayExt extends ICubeExtension{

    /**
     * 处理规则和方式的实现类
     *
     * @param map 参数map
     */
    Boolean execute(Map<String, Object> map);
}
