/*
 * Exposes API-property permission grants and removals as a Spring service bean. Each method
 * forwards its input to the injected permission service and then answers with the shared void
 * response. The only state held here is that service reference.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IApiPropPermissionApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionGrantReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionSingleGrantReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IApiPropPermissionService;
import com.google.common.collect.Lists;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("apiPropPermissionApi")
public class ApiPropPermissionApiImpl implements IApiPropPermissionApi {

    @Resource
    private IApiPropPermissionService apiPropPermissionService;

    @Override
    public RestResponse<Void> grantBatch(ApiPropPermissionGrantReqDto addReqDto) {
        // Guava's Lists.newArrayList wraps the single request in a one-element mutable list, so it
        // reaches the list-taking grantBatch service method.
        apiPropPermissionService.grantBatch(Lists.newArrayList(addReqDto));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> grantSingle(ApiPropPermissionSingleGrantReqDto apiPropPermissionReq) {
        apiPropPermissionService.grantSingle(apiPropPermissionReq);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeApiPropPermission(String ids) {
        // The ids string is handed over unparsed.
        apiPropPermissionService.remove(ids);
        return RestResponse.VOID;
    }

}
