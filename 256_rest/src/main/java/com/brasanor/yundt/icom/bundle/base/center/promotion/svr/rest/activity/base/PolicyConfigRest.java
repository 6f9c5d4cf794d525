/*
 * Serves policy reads and writes under /v2/policy. Its seven queries call IPolicyService, and each
 * service result is wrapped in a new RestResponse here. Its three writes delegate to the bean
 * named policyApiImpl, which already returns a RestResponse that is passed through. A change to
 * response shape therefore has to be made in two different places depending on the endpoint.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PolicyRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IPolicyApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IPolicyConfigQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IPolicyService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询检查点对应的 policy
 **/
@RestController
@RequestMapping("/v2/policy")
public class PolicyConfigRest implements IPolicyConfigQueryApi, IPolicyApi {

	/**
	 * Backs every read endpoint in this class; the writes use policyApi instead.
	 */
	@Autowired
	private IPolicyService policyService;

	/**
	 * 通过检查点编码查询有效的策略信息
	 *
	 * @param checkpointCode 检查点编码
	 * @return
	 */
	@Override
	public RestResponse<List<PolicyRespDto>> queryPoliciesByCheckpoint(@PathVariable(name = "checkpointCode") String checkpointCode) {
		// The service's list, looked up by checkpoint code, becomes the payload.
		return new RestResponse<>(policyService.queryPoliciesByCp(checkpointCode));
	}

	/**
	 * 通过活动id和检查点查询有效的策略信息
	 *
	 * @param activityId     活动id
	 * @param checkpointCode 检查点编码
	 * @return
	 */
	@Override
	public RestResponse<List<PolicyRespDto>> queryPoliciesByActIdAndCheckpoint(@PathVariable(name = "activityId") Long activityId,
																			   @PathVariable(name = "checkpointCode") String checkpointCode) {
		// Narrows the checkpoint lookup to one activity. Both values come from the path.
		return new RestResponse<>(policyService.queryPoliciesByAcAndCP(activityId,checkpointCode));
	}

	/**
	 * 通过活动id查询条件
	 *
	 * @param activityId 活动id
	 * @return
	 */
	@Override
	public RestResponse<List<ConditionRespDto>> queryConditionsByActivityId(@PathVariable(name = "activityId") Long activityId) {
		// Returns the activity's conditions through the policy service rather than a condition
		// controller.
		return new RestResponse<>(policyService.queryConditionsByActivityId(activityId));
	}

	/**
	 * 查询动作
	 *
	 * @param activityId 活动id
	 * @return
	 */
	@Override
	public RestResponse<List<ActionRespDto>> queryActionsByActivityId(@PathVariable(name = "activityId") Long activityId) {
		// Same pattern as the condition lookup, but the service returns the activity's actions.
		return new RestResponse<>(policyService.queryActionsByActivityId(activityId));
	}

	/**
	 * 根据主键ID查询策略实体详情
	 *
	 * @param id 策略信息ID
	 * @return
	 */
	@Override
	public RestResponse<PolicyRespDto> queryPolicyDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id) {
		// The id must be present in the path.
		return new RestResponse<>(policyService.queryPolicyDetail(id));
	}

	/**
	 * 查询策略信息列表
	 *
	 * @param queryReqDto 请求DTO清单
	 * @return
	 */
	@Override
	public RestResponse<List<PolicyRespDto>> queryPolicyList(@Valid @SpringQueryMap PolicyQueryReqDto queryReqDto) {
		// The filter binds from query parameters, and the whole unpaged result is wrapped.
		return new RestResponse<>(policyService.queryPolicyList(queryReqDto));
	}

	/**
	 * 查询策略信息分页列表
	 *
	 * @param queryReqDto 请求DTO
	 * @param pageNum     当前页码
	 * @param pageSize    每页条数
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<PolicyRespDto>> queryPolicyPage(@Valid @SpringQueryMap PolicyQueryReqDto queryReqDto,
																 @RequestParam(value = "pageNum", required = false, defaultValue = "1") int pageNum,
																 @RequestParam(value = "pageSize", required = false, defaultValue = "10") int pageSize) {
		// The page values are primitive ints with defaults 1 and 10, so omitting them never yields
		// null; for example, no parameters gives page 1 of 10.
		return new RestResponse<>(policyService.queryPolicyPage(queryReqDto, pageNum, pageSize));
	}

	/**
	 * Sits among the methods, but Spring injects it by name like any other field, before any
	 * request is served.
	 */
	@Resource(name = "policyApiImpl")
	private IPolicyApi policyApi;

	@Override
	public RestResponse<Long> addPolicy(@RequestBody @Valid PolicyReqDto dto) {
		// The delegate's RestResponse, including the new id, is returned as is.
		return policyApi.addPolicy(dto);
	}

	@Override
	public RestResponse<String> modifyPolicy(@Min(value = 1, message = "策略信息ID不能小于1") @PathVariable(name = "pId") Long tId, @RequestBody @Valid PolicyReqDto dto) {
		return policyApi.modifyPolicy(tId, dto);
	}

	@Override
	public RestResponse<String> deletePolicy(@Min(value = 1, message = "策略信息ID不能小于1") @PathVariable(name = "pId") Long tId) {
		// Uses the same pId path name and minimum as modifyPolicy.
		return policyApi.deletePolicy(tId);
	}
}
