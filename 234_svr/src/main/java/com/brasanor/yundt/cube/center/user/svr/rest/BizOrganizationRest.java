/*
 * Serves business-organization reads and writes under /v1/organization by implementing the query
 * and command interfaces and delegating every method to the injected bean of the matching
 * interface. Request values are bound from path variables, query parameters or the body and
 * forwarded unchanged, so defaults and validation declared on the parameters here are the only
 * input handling this layer does. Tree, list, paged and sync operations all follow this same
 * pass-through path.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IBizOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationTreeDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSyncReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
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
 * 业务组织
 * 
 */
@RestController
@RequestMapping(value = "/v1/organization")
public class BizOrganizationRest implements IBizOrganizationQueryApi, IBizOrganizationApi {

    /**
     * Receives every read call from this controller.
     */
    @Resource
	private IBizOrganizationQueryApi bizOrganizationQueryApi;

	/**
	 * Receives every write call, including sorting, deletion, sync and the updateOrgLvRv call.
	 */
	@Resource
	private IBizOrganizationApi bizOrganizationApi;

	@Override
	public RestResponse<List<OrganizationTreeDto>> getOrganizationTree(
			@PathVariable("instanceId") Long instanceId,
			@PathVariable("userId") Long userId) {
		// Both ids come from path segments and are required for the request to match.
		return bizOrganizationQueryApi.getOrganizationTree(instanceId, userId);
	}

	@Override
	public RestResponse<List<OrganizationDto>> getOrganizations(
			@RequestBody List<String> orgNos) {
		// The codes arrive as a JSON array in the body; an empty array is forwarded as an empty
		// list.
		return bizOrganizationQueryApi.getOrganizations(orgNos);
	}

	@Override
	public RestResponse<List<OrganizationDto>> getOrganizationsByIds(
            @RequestBody List<Long> ids) {
		return bizOrganizationQueryApi.getOrganizationsByIds(ids);
	}

	@Override
	public RestResponse<List<OrganizationDto>> getOrg(@PathVariable("instanceId") Long instanceId,
			@RequestParam(value = "parentId", required = false) Long parentId) {
		// parentId is optional, so when it is absent a null is passed on and the query bean
		// decides what that means.
		return bizOrganizationQueryApi.getOrg(instanceId, parentId);
	}

	@Override
	public RestResponse<OrganizationDto> getOrganizationByShopId(
			@PathVariable("shopId")String shopId) {
		return bizOrganizationQueryApi.getOrganizationByShopId(shopId);
	}

	@Override
	public RestResponse<List<OrganizationDto>> getOrganizationByShopIds(@RequestParam("shopIds")List<String> shopIds) {
		// Spring converts a comma-separated value or repeated parameters into the list, so
		// shopIds=a,b arrives as ["a","b"].
		return bizOrganizationQueryApi.getOrganizationByShopIds(shopIds);
	}

	@Override
	public RestResponse<List<OrganizationDto>> queryInfoByCodeList(
			@RequestParam("codeList") List<String> codeList) {
		return bizOrganizationQueryApi.queryInfoByCodeList(codeList);
	}

	@Override
	public RestResponse<List<OrganizationDto>> listOrganizationByUpdateTime(
			@PathVariable("instanceId") Long instanceId,
			@PathVariable("updateTime") String updateTime) {
		// The update time stays the raw path string; no date parsing or format check happens here.
		return bizOrganizationQueryApi.listOrganizationByUpdateTime(instanceId, updateTime);
	}

	@Override
	public RestResponse<PageInfo<OrganizationDto>> queryPageByCondition(@SpringQueryMap OrganizationReqDto reqDto,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		// Missing paging values default to page 1 with 10 rows, so a request with neither
		// parameter is forwarded as (reqDto, 1, 10).
		return bizOrganizationQueryApi.queryPageByCondition(reqDto, pageNum, pageSize);
	}

	@Override
	public RestResponse<PageInfo<BizOrganizationRespDto>> queryBizOrganizationByPage(@RequestParam("filter") String filter,
			@RequestParam("pageNum") Integer pageNum,
			@RequestParam("pageSize") Integer pageSize) {
		// All three parameters are required here, with no defaults, unlike queryPageByCondition.
		return bizOrganizationQueryApi.queryBizOrganizationByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<PageInfo<BizOrganizationRespDto>> queryBizOrganizationByPagePost(@RequestBody String filter,
																					 @RequestParam("pageNum") Integer pageNum,
																					 @RequestParam("pageSize") Integer pageSize) {
		// The filter is read as the raw request body string rather than a query parameter, which
		// keeps it out of the URL; paging still comes from the query string.
		return bizOrganizationQueryApi.queryBizOrganizationByPagePost(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<Long> addOrg(@PathVariable("instanceId")Long instanceId, @Valid @RequestBody OrgReqDto orgReqDto) {
		// @Valid makes Spring validate the bound body before this method runs, so a body that
		// fails the DTO's constraints never reaches the command bean.
		return bizOrganizationApi.addOrg(instanceId, orgReqDto);
	}

	@Override
	public RestResponse<String> addOrgs(@PathVariable("instanceId")Long instanceId, @Valid @RequestBody List<OrgReqDto> orgReqDtos) {
		// The list is taken from the body and handed over whole; the String result is returned as
		// the command bean builds it.
		return bizOrganizationApi.addOrgs(instanceId, orgReqDtos);
	}

	@Override
	public RestResponse<String> modifyOrg(@PathVariable("instanceId")Long instanceId, @PathVariable(value = "organizationId")Long organizationId, @Valid @RequestBody OrgReqDto orgReqDto) {
		// The target organization comes from the path, not from the body DTO.
		return bizOrganizationApi.modifyOrg(instanceId, organizationId, orgReqDto);
	}

	@Override
	public RestResponse<String> sort(@RequestParam(name = "parentId")Long parentId, @RequestParam(name = "orgId")Long orgId, @RequestParam(name = "sort")Integer sort) {
		// parentId, orgId and sort are all required query parameters, so a request missing any of
		// them is rejected before delegation.
		return bizOrganizationApi.sort(parentId, orgId, sort);
	}

	@Override
	public RestResponse<String> delete(@PathVariable(name = "organizationId")Long orgId) {
		// The path variable organizationId is bound to the parameter orgId.
		return bizOrganizationApi.delete(orgId);
	}

	@Override
	public RestResponse<String> syncOrg(@PathVariable(name = "parentCode")String parentCode, @RequestBody List<OrgSyncReqDto> orgSyncReqDtos) {
		// Records are matched under a parent given by its code in the path, not by a numeric id.
		return bizOrganizationApi.syncOrg(parentCode, orgSyncReqDtos);
	}

	@Override
	public RestResponse<String> updateOrgLvRv(@PathVariable(name = "orgId")Long orgId) {
		// Only the organization id is supplied; whatever values get recomputed are worked out by
		// the command bean.
		return bizOrganizationApi.updateOrgLvRv(orgId);
	}

}
