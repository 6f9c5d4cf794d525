/*
 * Declares a Feign client for the /v1/ruleset endpoints that return extended rule-set DTOs, which
 * also carry the rule set's applicable scope. It supports three lookups: paged queries driven by a
 * sample request DTO, a lookup by id, and a fetch of the latest rule set matching a member model
 * id, a channel code and an event code. It resolves the same service-name and url properties as
 * the older rule client but registers under its own contextId.
 */
package com.brasanor.yundt.cube.center.member.api.common.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.request.MemberRuleSetSampleReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.MemberRuleSetExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *  会员中心：积分规则集管理
 */
@Api(tags = "会员中心：积分规则集管理")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-common-api-IMemberRuleSetExtQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/ruleset", url = "${yundt.cube.center.member.api:}")
public interface IMemberRuleSetExtQueryApi {

	/**
	 * 分页查询会员规则集
	 * @param memberRuleSetSampleReqDto
	 * @param pageNum
	 * @param pageSize
	 */
	@GetMapping(value = "/page")
	@ApiImplicitParams({ 
			// PageNum and pageSize are optional, with declared defaults of 1 and 10. An unpaged
			// call therefore maps to the first page of ten records. The sample DTO carries the
			// remaining query conditions.
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query") })
	@ApiOperation(value = "分页查询会员规则集", notes = "分页查询会员规则集,包括适用范围")
    RestResponse<PageInfo<MemberRuleSetExtRespDto>> queryRuleSetByPage(MemberRuleSetSampleReqDto memberRuleSetSampleReqDto,
																	   @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
																	   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * 根据id查询规则集
	 * @param id 规则集id
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据Id查询规则集", notes = "根据Id查询规则集，返回内容包含规则集的适用范围")
	RestResponse<MemberRuleSetExtRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 查询最新规则集信息
	 * @param memberModleId
	 * @param channelCode
	 * @param eventCode
	 */
	@GetMapping(value = "/query")
	@ApiOperation(value = "根据条件查询最新规则集信息", notes = "根据条件查询最新规则集信息，返回会员规则列表信息")
	RestResponse<MemberRuleSetExtRespDto> queryRuleSetByChannelAndModelId(@RequestParam(value = "memberModleId",required = false) Long memberModleId, @RequestParam(value = "channelCode", required = false, defaultValue = "") String channelCode,@RequestParam(value = "eventCode", required = false) String eventCode);
}
