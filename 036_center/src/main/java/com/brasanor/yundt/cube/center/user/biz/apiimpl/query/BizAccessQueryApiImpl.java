/*
 * Exposes business-side role queries through IBizAccessService: a list by instance, a lookup by
 * id, a search by code or name, and a paged search. Each result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleListDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizAccessQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IBizAccessService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("bizAccessQueryApiImpl")
public class BizAccessQueryApiImpl implements IBizAccessQueryApi {

    @Resource
    private IBizAccessService bizAccessService;

    @Override
    public RestResponse<List<RoleDto>> queryRoleList(final Long instanceId) {
        return new RestResponse<>(bizAccessService.queryRoleList(instanceId));
    }

    @Override
    public RestResponse<RoleDto> queryById(final Long id) {
        return new RestResponse<>(bizAccessService.queryById(id));
    }

    /**
     * Returns a List, so several roles within the instance can match the given code or name.
     */
    @Override
    public RestResponse<List<RoleDto>> findByCodeOrName(final Long instanceId, final String code, final String name) {
        return new RestResponse<>(bizAccessService.findByCodeOrName(instanceId, code, name));
    }

    @Override
    public RestResponse<PageInfo<RoleListDto>> findPage(final Long instanceId, final String code, final String name, final Integer pageNum, final Integer pageSize) {
        // Paged counterpart of findByCodeOrName. It calls the service's findList with pageNum and
        // pageSize, and the page holds RoleListDto rows rather than RoleDto.
        return new RestResponse<>(bizAccessService.findList(instanceId, code, name, pageNum, pageSize));
    }
}
