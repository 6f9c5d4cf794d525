/*
 * Declares login-side lookups: an untyped RestResponse of access info and a typed user-access
 * resource result.
 */
package com.brasanor.yundt.module.customer.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;

public interface ILoginService {
    RestResponse getAccessInfo();

    UserAccessRespDto queryUserAccessResources();
}
