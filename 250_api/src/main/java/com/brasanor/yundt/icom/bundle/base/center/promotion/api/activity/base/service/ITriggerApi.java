/*
 * Declares a Feign client for the trigger endpoints under /v2/trigger. addTrigger posts a
 * TriggerReqDto and returns the new trigger's Long id, modifyTrigger sends the full DTO again for
 * that id, and deleteTrigger removes it by id. It uses the same service name and url properties as
 * the policy and rule clients, so all three reach one promotion service.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "促销中心:触发器API")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-ITriggerApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v2/trigger", url = "${yundt.cube.center.promotion.api:}")
public interface ITriggerApi {

    @PostMapping(value = {""})
    @ResponseBody
    @ApiOperation(value = "新增触发器", notes = "新增触发器")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "coupon", value = "触发器DTO", dataType = "DavinciTriggerReqDto", paramType = "body", required = true)})
    RestResponse<Long> addTrigger(@Valid @RequestBody TriggerReqDto triggerReqDto);

    @PutMapping(value = {"/{id}"})
    @ResponseBody
    @ApiOperation(value = "修改触发器", notes = "修改触发器")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "触发器编号ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "coupon", value = "触发器DTO", dataType = "DavinciTriggerReqDto", paramType = "body", required = true)
    })
    RestResponse<String> modifyTrigger(@Valid @Min(value = 1L, message = "触发器ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody TriggerReqDto triggerReqDto);

    /**
     * The operation notes call this a logical delete. Like modifyTrigger, it declares that ids
     * below 1 are invalid.
     */
    @DeleteMapping(value = {"{tId}"})
    @ResponseBody
    @ApiOperation(value = "删除触发器", notes = "逻辑删除")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tId", value = "触发器编号ID", dataType = "Long", paramType = "path", required = true)})
    RestResponse<String> deleteTrigger(@Min(value = 1L, message = "触发器ID不能小于1") @PathVariable(name = "tId") Long tId);

}
