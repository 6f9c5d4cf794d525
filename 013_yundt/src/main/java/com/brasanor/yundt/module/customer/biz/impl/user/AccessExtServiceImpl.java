/*
 * Answers a user's access query by forwarding it to the user center's IAccessExtQueryApi, adding
 * the organization id from the current ServiceContext attachment. Nothing is checked or cached,
 * and the remote response is returned as received.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessExtQueryApi;
import com.brasanor.yundt.module.customer.api.user.IAccessExtService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 用户在请求头所带组织下的权限：交给用户中心的权限查询
 */
@Service
public class AccessExtServiceImpl implements IAccessExtService {

    @Resource
    private IAccessExtQueryApi accessExtQueryApi;

    /**
     * accessId is the user id and accessType the instance id, as AccessExtRest hands them in.
     */
    @Override
    public RestResponse<UserAccessRespDto> queryUserAccess(Long accessId, Long accessType) {
        // Read on each call from the request context, so every request is answered for its own
        // organization; the value goes on unparsed, as a String.
        String organizationId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        // The arguments go in user, organization, instance order, the same order
        // LoginServiceImpl.getAccessInfo uses.
        return accessExtQueryApi.queryUserAccess(accessId, organizationId, accessType);
    }
}
