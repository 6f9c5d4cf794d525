/*
 * Declares a Feign client for check points under /v2/check-point, covering create, update, logical
 * delete, enable and disable. Create returns the new Long id, and every other call takes that id
 * in the path. Each path id carries @Min(1), so 0 or negative ids fail validation. Bean Validation
 * treats a null value as passing @Min.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointReqDto;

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
 * The service name and url are property-driven. The contextId separates this client's bean from
 * the others aimed at the same service.
 */
@Api(tags = "促销中心:检查点服务接口API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/check-point", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-ICheckPointApi")
public interface ICheckPointApi {
    @PostMapping(value = "")
    @ResponseBody
    @ApiOperation(value = "新增检查点", notes = "新增检查点")
    @ApiImplicitParams({ @ApiImplicitParam(name = "coupon", value = "检查点DTO", dataType = "CheckPointReqDto", paramType = "body", required = true) })
    RestResponse<Long> addCheckPoint(@Valid @RequestBody CheckPointReqDto checkPointReqDto);

    @PutMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "修改检查点", notes = "除ID外其他被填充值即为修改项")
    @ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "检查点ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "coupon", value = "检查点DTO", dataType = "CheckPointReqDto", paramType = "body", required = true) })
    RestResponse<String> modifyCheckPoint(@Min(value = 1, message = "检查点ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody CheckPointReqDto checkPointReqDto);

    /**
     * The mapping has no leading slash, unlike the other methods here. The operation note marks
     * this as a logical delete. For cpId 5 the intended request is DELETE /v2/check-point/5.
     */
    @DeleteMapping(value = "{cpId}")
    @ResponseBody
    @ApiOperation(value = "删除检查点", notes = "逻辑删除")
    @ApiImplicitParams({ @ApiImplicitParam(name = "cpId", value = "检查点编号", dataType = "Long", paramType = "path", required = true) })
    RestResponse<String> deleteCheckPoint(@Valid @Min(value = 1, message = "检查点ID不能小于1") @PathVariable(name = "cpId") Long cpId);

    @PutMapping(value = "/{cpId}/enable")
    @ResponseBody
    @ApiOperation(value = "启用检查点", notes = "启用检查点")
    @ApiImplicitParams({ @ApiImplicitParam(name = "cpId", value = "检查点编号", dataType = "Long", paramType = "path", required = true) })
    RestResponse<String> enableCheckPoint(@Valid @Min(value = 1, message = "检查点ID不能小于1") @PathVariable(name = "cpId") Long cpId);

    /**
     * This mirrors enable: cpId 5 gives PUT /v2/check-point/5/disable.
     */
    @PutMapping(value = "/{cpId}/disable")
    @ResponseBody
    @ApiOperation(value = "禁用检查点", notes = "禁用检查点")
    @ApiImplicitParams({ @ApiImplicitParam(name = "cpId", value = "检查点编号", dataType = "Long", paramType = "path", required = true) })
    RestResponse<String> disableCheckPoint(@Valid @Min(value = 1, message = "检查点ID不能小于1") @PathVariable(name = "cpId") Long cpId);
}
