/*
 * Exposes create, update, delete and lookup endpoints for custom organization properties under
 * /v2/org-prop. Writes are forwarded to the injected IOrganizationPropApi bean and reads to the
 * IOrganizationPropQueryApi bean, with arguments unchanged. Each method returns the delegate's
 * RestResponse directly and holds no state of its own.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrganizationPropApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationPropRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationPropQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * @description: 自定义属性信息
 */
@RestController
@RequestMapping("/v2/org-prop")
public class OrganizationPropRest implements IOrganizationPropApi, IOrganizationPropQueryApi {

    @Resource
    private IOrganizationPropApi organizationPropApi;
    /**
     * Receives the single-record and paged lookups.
     */
    @Resource
    private IOrganizationPropQueryApi organizationPropQueryApi;

    @Override
    public RestResponse<Long> addOrganizationProp(@RequestBody OrganizationPropAddReqDto addReqDto) {
        return organizationPropApi.addOrganizationProp(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyOrganizationProp(@RequestBody OrganizationPropModifyReqDto modifyReqDto) {
        return organizationPropApi.modifyOrganizationProp(modifyReqDto);
    }

    /**
     * ids comes from a path segment and is forwarded as one raw string, with no splitting done
     * here.
     */
    @Override
    public RestResponse<Void> removeOrganizationProp(@PathVariable(name = "ids") String ids) {
        return organizationPropApi.removeOrganizationProp(ids);
    }

    /**
     * id is a path segment converted to Long, so a non-numeric value fails conversion before the
     * delegate is called.
     */
    @Override
    public RestResponse<OrganizationPropRespDto> queryById(@PathVariable(name = "id") Long id) {
        return organizationPropQueryApi.queryById(id);
    }

    /**
     * reqDto is bound from query parameters, and when pageNum or pageSize is absent the request
     * asks for page 1 with 10 rows.
     */
    @Override
    public RestResponse<PageInfo<OrganizationPropRespDto>> queryByPage(@SpringQueryMap OrganizationPropQueryReqDto reqDto,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return organizationPropQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

}
