/*
 * Per login type, answers whether login must check the password and whether it must check a code.
 */
package com.brasanor.yundt.cube.center.identity.conf.ext;

import com.brasanor.cube.enhance.extension.ICubeExtension;

public interface ILoginParamVerifyExt extends ICubeExtension {
    Boolean isNeedValidPassWord(Integer loginType);

    Boolean isNeedValidCode(Integer loginType);
}
