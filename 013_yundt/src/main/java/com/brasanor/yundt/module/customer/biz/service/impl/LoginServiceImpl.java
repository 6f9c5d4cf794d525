/*
 * Access info for the logged-in user, with the user id taken from the injected IContext.
 * getAccessInfo also takes the instance id from IContext and the organization id from the
 * ServiceContext attachment, then queries IAccessExtQueryApi and returns the raw RestResponse.
 * queryUserAccessResources asks IAccessQueryApi instead and unwraps the data with
 * RestResponseHelper.extractData, so it returns a bare UserAccessRespDto.
 */
package com.brasanor.yundt.module.customer.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.biz.service.ILoginService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 登录用户的权限：当前用户在请求头所带组织下的权限，及其角色权限资源的菜单树，均由用户中心查询
 */
@Service
public class LoginServiceImpl implements ILoginService {

    @Resource
    private IContext context;

    @Resource
    private IAccessExtQueryApi accessExtQueryApi;

    @Resource
    private IAccessQueryApi accessQueryApi;

    @Override
    public RestResponse getAccessInfo() {
        // Read per request with the same key AccessExtServiceImpl uses, so both services answer
        // for the same organization.
        String organizationId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        return accessExtQueryApi.queryUserAccess(context.userId(), organizationId, context.instanceId());
    }

    @Override
    public UserAccessRespDto queryUserAccessResources() {
        // The second argument is passed as null; how the user center treats it is decided there.
        return RestResponseHelper.extractData(accessQueryApi.queryUserAccessResources(context.userId(), null));
    }
}
