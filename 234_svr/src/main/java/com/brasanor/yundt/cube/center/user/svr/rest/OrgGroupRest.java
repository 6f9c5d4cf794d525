/*
 * Exposes organization-group writes and reads under the /v2/org-group prefix. Each method binds
 * HTTP request data into arguments and hands the call unchanged to one of two injected beans: add,
 * modify, remove and sort go to the IOrgGroupApi bean, and lookups and trees go to the
 * IOrgGroupQueryApi bean. The class keeps no state beyond those two references and returns the
 * delegate's RestResponse as is, so all checking, paging and tree building happens in the
 * delegates.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrgGroupApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgGroupRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrgGroupQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * @description: 组织分组信息表
 */
@RestController
@RequestMapping("/v2/org-group")
public class OrgGroupRest implements IOrgGroupApi, IOrgGroupQueryApi {

    @Resource
    private IOrgGroupApi orgGroupApi;
    /**
     * Receives every lookup, page and tree call of this class.
     */
    @Resource
    private IOrgGroupQueryApi orgGroupQueryApi;

    @Override
    public RestResponse<Long> addOrgGroup(@RequestBody OrgGroupAddReqDto addReqDto) {
        return orgGroupApi.addOrgGroup(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyOrgGroup(@RequestBody OrgGroupModifyReqDto modifyReqDto) {
        return orgGroupApi.modifyOrgGroup(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeOrgGroup(@PathVariable(name = "ids") String ids) {
        return orgGroupApi.removeOrgGroup(ids);
    }

    @Override
    public RestResponse<Void> updateSortNo(@Valid @RequestBody OrgSortReqDto reqDto) {
        return orgGroupApi.updateSortNo(reqDto);
    }

    @Override
    public RestResponse<OrgGroupRespDto> queryById(@PathVariable(name = "id") Long id) {
        return orgGroupQueryApi.queryById(id);
    }

    /**
     * When pageNum or pageSize is absent, Spring converts the default strings, so a bare request
     * asks for page 1 with 10 rows; reqDto is filled from query parameters by field name, not from
     * the body.
     */
    @Override
    public RestResponse<PageInfo<OrgGroupRespDto>> queryByPage(@SpringQueryMap OrgGroupQueryReqDto reqDto,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return orgGroupQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

	@Override
	public RestResponse<List<OrgAdvTreeRespDto>> queryOrgTree(@RequestParam("id") Long id) {
		return orgGroupQueryApi.queryOrgTree(id);
	}

	@Override
	public RestResponse<List<OrgAdvTreeRespDto>> bizOrgTreeByVirtual(@RequestParam("orgGroupId") Long orgGroupId,@RequestParam("virtualOrgId") Long virtualOrgId) {
		return orgGroupQueryApi.bizOrgTreeByVirtual(orgGroupId, virtualOrgId);
	}

	/**
	 * tenantId is optional, and when missing it reaches the delegate as null.
	 */
	@Override
	public RestResponse<List<OrgAdvTreeRespDto>> queryHumanResourceTree(
			@RequestParam(name = "tenantId", required = false) Long tenantId) {
		return orgGroupQueryApi.queryHumanResourceTree(tenantId);
	}

}
