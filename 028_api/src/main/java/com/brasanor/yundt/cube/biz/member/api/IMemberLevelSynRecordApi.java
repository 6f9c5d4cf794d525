/*
 * Declares a Feign client for a log of manual level changes held by a marketing service under
 * /v2/MemberLevelSynRecord. Its service name is fixed to yundt-cube-center-marketing, unlike the
 * member clients, whose name comes from a property. Records are created by POST, then updated by
 * PUT and removed by DELETE, both keyed by the numeric id that creation returns. @Validated marks
 * the interface for Spring method validation, which the @NotNull and @Valid parameter annotations
 * rely on.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberLevelSynRecordCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberLevelSynRecordUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 等级人工修改日志表 前端控制器
 * </p>
 */
@Api(tags = "营销中心：等级人工修改日志表")
@FeignClient(name = "yundt-cube-center-marketing", path = "/v2/MemberLevelSynRecord", url = "${yundt.cube.center.marketing.api:}")
@Validated
public interface IMemberLevelSynRecordApi {

	@PostMapping(value = "")
	@ApiOperation(value = "", notes = "")
	RestResponse<Long> addMemberLevelSynRecord(@Valid @RequestBody MemberLevelSynRecordCreateReqDto memberLevelSynRecordCreateReqDto);

	@PutMapping(value = "/{id}")
	@ApiOperation(value = "根据指定id修改信息", notes = "根据id修改信息")
	RestResponse<Void> modifyMemberLevelSynRecord(
		@NotNull(message = "id不能为空") @PathVariable("id") Long id,
		@Valid @RequestBody MemberLevelSynRecordUpdateReqDto memberLevelSynRecordUpdateReqDto);

	@DeleteMapping(value = "/{id}")
	@ApiOperation(value = "根据id删除信息", notes = "根据id删除信息 id:id\t\n filter {\"instanceId\":0,\"tenantId\":1}")
	RestResponse<Void> removeById(@NotNull(message = "ID不能为空") @PathVariable("id") Long id,@RequestParam("filter") String filter);

}
