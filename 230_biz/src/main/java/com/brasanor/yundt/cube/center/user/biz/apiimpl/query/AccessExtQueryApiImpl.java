/*
 * Serves the user access query by passing the three ids straight to the injected access extension
 * service and wrapping whatever it returns in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessExtQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessExtService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AccessExtQueryApiImpl implements IAccessExtQueryApi {

    @Resource private IAccessExtService accessExtService;

    @Override
    public RestResponse<UserAccessRespDto> queryUserAccess(Long userId, String organizationId, Long instanceId) {
        // No null checks happen here; any id left null reaches the service as is.
        return new RestResponse(accessExtService.queryUserAccess(userId,organizationId,instanceId));
    }
}
