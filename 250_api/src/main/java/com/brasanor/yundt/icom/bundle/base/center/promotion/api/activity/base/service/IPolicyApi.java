/*
 * Declares a Spring Cloud OpenFeign client for writing promotion policies under /v2/policy:
 * addPolicy returns the new policy's Long id, and modifyPolicy and deletePolicy take that id in
 * the path. Each call is an HTTP request whose JSON reply is read into a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyReqDto;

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

/**
 * The service name and base url come from properties. When the url property keeps its empty
 * default, Feign locates the service by the name property. The contextId must differ from every
 * other Feign client that shares that name, because Spring registers one client bean per
 * contextId.
 */
@Api(tags = "促销中心:策略配置信息API")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IPolicyApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v2/policy", url = "${yundt.cube.center.promotion.api:}")
public interface IPolicyApi {

    @PostMapping(value = {""})
    @ResponseBody
    @ApiOperation(value = "添加策略信息", notes = "添加策略信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "coupon", value = "策略信息DTO", dataType = "PolicyReqDto", paramType = "body", required = true)})
    RestResponse<Long> addPolicy(@RequestBody @Valid PolicyReqDto policyReqDto);

    @PutMapping(value = {"/{pId}"})
    @ResponseBody
    @ApiOperation(value = "修改策略信息", notes = "修改策略信息")
    RestResponse<String> modifyPolicy(@Min(value = 1L, message = "策略信息ID不能小于1") @PathVariable(name = "pId") Long pId, @Valid @RequestBody PolicyReqDto policyReqDto);


    /**
     * Sends DELETE /v2/policy/{pId}, for example /v2/policy/8 for id 8. The operation notes
     * describe this as a logical delete.
     */
    @DeleteMapping(value = {"/{pId}"})
    @ResponseBody
    @ApiOperation(value = "删除触发器", notes = "逻辑删除")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pId", value = "策略信息编号", dataType = "Long", paramType = "path", required = true)})
    RestResponse<String> deletePolicy(@Min(value = 1L, message = "策略信息ID不能小于1") @PathVariable(name = "pId") Long pId);

}
