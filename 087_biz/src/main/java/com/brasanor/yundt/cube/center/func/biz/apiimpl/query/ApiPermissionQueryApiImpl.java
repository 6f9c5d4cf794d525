/*
 * Answers whether an app instance holds permission for an API, passing the request to the app
 * instance API service and wrapping its Boolean in a RestResponse. Marked primary, so injection by
 * this interface type prefers this bean.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IApiPermissionQueryApi;
import com.brasanor.yundt.cube.center.data.dto.AppInstanceApiAuthStatusReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppInstanceApiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * @Description: 接口权限查询
 **/
@Primary
@Service("apiPermissionQueryApi")
public class ApiPermissionQueryApiImpl implements IApiPermissionQueryApi {

    /**
     * Lazy injection supplies a proxy that looks up the real service only on first use, so
     * creating this bean does not require the service to exist first.
     */
    @Lazy
    @Autowired
    private IAppInstanceApiService appInstanceApiService;

    @Override
    public RestResponse<Boolean> queryInstanceApiAuthStatus(AppInstanceApiAuthStatusReqDto queryReqDto) {
        return new RestResponse<>(appInstanceApiService.queryInstanceApiAuthStatus(queryReqDto));
    }
}
