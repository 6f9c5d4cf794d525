/*
 * Feign client for policy configuration at /v2/policy: add, update and logical delete, with the
 * last two addressed by pId in the path. Bodies are PolicyReqDto marked for bean validation, and
 * ids carry a Min(1) constraint, so zero or negative ids are declared invalid wherever those
 * constraints are enforced. Add returns a Long in the RestResponse, while update and delete return
 * no payload.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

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
 * 策略配置信息API
 */
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/policy", url = "${yundt.cube.center.marketing.api:}")
@Api(tags = "营销中心：策略配置信息API")
public interface IPolicyApi {
    /**
     * 添加策略设置.
     */
    @PostMapping("")
    @ResponseBody
    @ApiOperation(value = "添加策略信息", notes = "添加策略信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "dto", value = "策略信息DTO", dataType = "PolicyReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addPolicy(@RequestBody @Valid PolicyReqDto policyReqDto);

    /**
     * 修改策略设置.
     *
     * @param pId a id
     */
    @PutMapping("/{pId}")
    @ResponseBody
    @ApiOperation(value = "修改策略信息", notes = "修改策略信息")
    RestResponse<Void> modifyPolicy(@Min(value = 1, message = "策略信息ID不能小于1") @PathVariable(name = "pId") Long pId, @Valid @RequestBody PolicyReqDto policyReqDto);

    /**
     * Uses the same /{pId} path as update but with HTTP DELETE, so the verb alone selects the
     * operation. The Swagger note describes it as a logical delete, meaning the record is marked
     * rather than removed.
     */
    @DeleteMapping("/{pId}")
    @ResponseBody
    @ApiOperation(value = "删除触发器", notes = "逻辑删除")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pId", value = "策略信息编号", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> deletePolicy(@Min(value = 1, message = "策略信息ID不能小于1") @PathVariable(name = "pId") Long pId);
}
