/*
 * Provides organization group queries as the orgGroupQueryApi bean: a single lookup and a page by
 * request DTO, plus three tree views, each computed by IOrgGroupService and wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgGroupRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrgGroupQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgGroupService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 组织标签说明 <br>
 * 接口实现
 * </p>
 *
 */
@Service("orgGroupQueryApi")
public class OrgGroupQueryApiImpl implements IOrgGroupQueryApi {

    /**
     * The only collaborator; the this. prefix in the tree methods refers to this same field.
     */
    @Resource
    private IOrgGroupService orgGroupService;

    @Override
    public RestResponse<OrgGroupRespDto> queryById(Long id) {
        return new RestResponse<>(orgGroupService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<OrgGroupRespDto>> queryByPage(OrgGroupQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(orgGroupService.queryByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<OrgAdvTreeRespDto>> queryOrgTree(Long id) {
        // Returns a list of tree nodes for the given id; the service decides which nodes form the
        // roots.
        return new RestResponse<>(this.orgGroupService.queryOrgTree(id));
    }

    @Override
    public RestResponse<List<OrgAdvTreeRespDto>> bizOrgTreeByVirtual(Long orgGroupId, Long virtualOrgId) {
        // The group id and the virtual organization id are forwarded in that order.
        return new RestResponse<>(this.orgGroupService.bizOrgTreeByVirtual(orgGroupId, virtualOrgId));
    }

    @Override
    public RestResponse<List<OrgAdvTreeRespDto>> queryHumanResourceTree(Long tenantId) {
        // Keyed by tenantId instead of a group id, unlike the other two tree queries.
        return new RestResponse<>(this.orgGroupService.queryHumanResourceTree(tenantId));
    }

}
