/*
 * Provides organization property queries as the organizationPropQueryApi bean, forwarding a lookup
 * by id and a paged search to IOrganizationPropService and wrapping each result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationPropRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationPropQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationPropService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 组织机构表 <br>
 * 接口实现
 * </p>
 *
 */
@Service("organizationPropQueryApi")
public class OrganizationPropQueryApiImpl implements IOrganizationPropQueryApi {

    @Resource
    private IOrganizationPropService organizationPropService;

    @Override
    public RestResponse<OrganizationPropRespDto> queryById(Long id) {
        // The DTO returned by the service is wrapped without conversion.
        return new RestResponse<>(organizationPropService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<OrganizationPropRespDto>> queryByPage(OrganizationPropQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Filters come in the request DTO while pageNum and pageSize are passed separately, in
        // that order, to the service.
        return new RestResponse<>(organizationPropService.queryByPage(reqDto, pageNum, pageSize));
    }

}
