/*
 * Forwards role creation and deletion for an application instance to the injected
 * IBizAccessService and wraps the results in RestResponse. addRole returns the Long the service
 * produces, and deleteRole builds its response with null data instead of the shared VOID constant.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IBizAccessApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.biz.service.IBizAccessService;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("bizAccessApiImpl")
public class BizAccessApiImpl implements IBizAccessApi {
    @Resource
    private IBizAccessService bizAccessService;

    @Override
    public RestResponse<Long> addRole(Long instanceId, RoleDto role) {
        return new RestResponse<>(bizAccessService.addRole(instanceId, role));
    }

    @Override
    public RestResponse<Void> deleteRole(Long id) {
        bizAccessService.deleteRole(id);
        return new RestResponse<>(null);
    }
}
