/*
 * Extension contract that decides, from a user registration request, whether the request passes
 * verification.
 */
package com.brasanor.yundt.cube.center.identity.enhance.extension;

import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;

public interface IRegisterVerifyPhoneEmail extends ICubeExtension {
    boolean registerVerify(UserReqDto userReq);
}
