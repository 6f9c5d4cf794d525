/*
 * Declares a Feign client that adds and removes the participants of an activity instance, under
 * the /v2/activity/user/mapping prefix of the marketing service. Mappings are added from one
 * request DTO and removed by activity instance number rather than by a mapping id.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>Description: 营销中心 ：业务系统参与活动映射</p>
 */
@Api(tags = "营销中心：活动参与人服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",path = "/v2/activity/user/mapping",url = "${yundt.cube.center.marketing.api:}")
public interface IActivityUserMappingApi {

	@PostMapping(value = "")
	@ApiOperation(value = "增加活动参与人群", notes = "增加活动参与人群")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "activityUserMappingReqDto", value = "活动参与人群DTO", dataType = "ActivityUserMappingReqDto", paramType = "body", required = true),
	})
	RestResponse<Void> addActivityUserMapping(@Valid @RequestBody ActivityUserMappingReqDto activityUserMappingReqDto);

	/**
	 * The path variable is the activity instance number, so DELETE /v2/activity/user/mapping/1001
	 * targets the participant mappings tied to instance 1001.
	 */
	@DeleteMapping(value = "/{activityInstanceId}")
	@ApiOperation(value = "根据活动实例编号删除活动参与人群", notes = "根据活动实例编号删除活动参与人群")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "activityInstanceId", value = "活动实例编号", dataType = "Long", paramType = "path", required = true),
	})
	RestResponse<Void> deleteActivityUserMapping(@NotNull(message = "ID不允许为空") @PathVariable("activityInstanceId") Long activityInstanceId);
}
