/*
 * Exposes policy, condition and action lookups as a Spring service bean implementing
 * IPolicyConfigQueryApi. Each method passes its arguments unchanged to the injected IPolicyService
 * and wraps the result in a new RestResponse. All lookup, filtering and paging therefore happen in
 * the service, and this class keeps no state beyond that reference.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PolicyRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IPolicyConfigQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IPolicyService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Service("policyConfigQueryImpl")
public class PolicyConfigQueryImpl implements IPolicyConfigQueryApi {

	/**
	 * Field-injected by type; every method dereferences it.
	 */
	@Autowired
	private IPolicyService policyService;

	@ApiOperation(value = "获取规则配置", notes = "通过检查点")
	@Override
	public RestResponse<List<PolicyRespDto>> queryPoliciesByCheckpoint(String checkpointCode) {
		// checkpointCode reaches queryPoliciesByCp with no null or blank check here, and an empty
		// list is wrapped as is.
		return new RestResponse<List<PolicyRespDto>>(policyService.queryPoliciesByCp(checkpointCode));
	}

	@ApiOperation(value = "获取规则配置", notes = "通过活动ID和检查点")
	@Override
	public RestResponse<List<PolicyRespDto>> queryPoliciesByActIdAndCheckpoint(Long activityId, String checkpointCode) {
		return new RestResponse<List<PolicyRespDto>>(policyService.queryPoliciesByAcAndCP(activityId, checkpointCode));
	}

	@ApiOperation(value = "获取条件实例", notes = "通过活动ID")
	@Override
	public RestResponse<List<ConditionRespDto>> queryConditionsByActivityId(@PathVariable Long activityId) {
		// activityId is bound from the request path and forwarded unchanged; what an unknown ID
		// yields is up to the service.
		return new RestResponse<List<ConditionRespDto>>(policyService.queryConditionsByActivityId(activityId));
	}

	@ApiOperation(value = "获取动作实例", notes = "通过活动ID")
	@Override
	public RestResponse<List<ActionRespDto>> queryActionsByActivityId(@PathVariable Long activityId) {
		return new RestResponse<List<ActionRespDto>>(policyService.queryActionsByActivityId(activityId));
	}

	/**
	 * 查询详情
	 * 
	 * @param id
	 * @return
	 */
	@Override
	public RestResponse<PolicyRespDto> queryPolicyDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id) {
		// @NotNull only declares the constraint and its message; the body calls queryPolicyDetail
		// without a check of its own.
		return new RestResponse<PolicyRespDto>(policyService.queryPolicyDetail(id));
	}

	/**
	 * 查询有效列表
	 * 
	 * @param queryReqDto
	 * @return
	 */
	@Override
	public RestResponse<List<PolicyRespDto>> queryPolicyList(@Valid @SpringQueryMap PolicyQueryReqDto queryReqDto) {
		// @SpringQueryMap declares the DTO's fields as query parameters, and @Valid marks the DTO
		// for bean validation.
		return new RestResponse<List<PolicyRespDto>>(policyService.queryPolicyList(queryReqDto));
	}

	/**
	 * 查询指定页有效列表
	 * 
	 * @param queryReqDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<PolicyRespDto>> queryPolicyPage(@Valid @SpringQueryMap PolicyQueryReqDto queryReqDto,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") int pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") int pageSize) {
		// pageNum and pageSize are primitive ints that default to 1 and 10, so a request that
		// omits both reaches the service as queryPolicyPage(dto, 1, 10).
		return new RestResponse<PageInfo<PolicyRespDto>>(policyService.queryPolicyPage(queryReqDto, pageNum, pageSize));
	}
}
