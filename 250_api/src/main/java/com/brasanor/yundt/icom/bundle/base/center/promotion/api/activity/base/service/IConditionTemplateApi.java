/*
 * Declares a Feign client for condition templates under /v2/condition-template, with create,
 * update and logical delete. Create returns the new Long id, which the update and delete calls
 * take as a path variable. Both path ids carry @Min(1), so values below 1 fail validation, while a
 * null id is not caught by @Min alone.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionTemplateReqDto;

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
 * The service name and url come from properties with defaults. The contextId gives this client its
 * own bean among the same-named clients.
 */
@Api(tags = "促销中心:条件模板服务接口API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/condition-template", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IConditionTemplateApi")
public interface IConditionTemplateApi {

    @PostMapping(value = "")
    @ResponseBody
    @ApiOperation(value = "新增条件模版", notes = "新增条件模版")
    @ApiImplicitParams({ @ApiImplicitParam(name = "coupon", value = "条件模板DTO", dataType = "ConditionTemplateReqDto", paramType = "body", required = true) })
    RestResponse<Long> addConditionTemplate(@Valid @RequestBody ConditionTemplateReqDto conditionTemplateReqDto);

    @PutMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "修改动作模版", notes = "修改动作模版")
    @ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "条件模板ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "coupon", value = "条件模板DTO", dataType = "ConditionTemplateReqDto", paramType = "body", required = true) })
    RestResponse<String> modifyConditionTemplate(@Min(value = 1, message = "动作模板ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody ConditionTemplateReqDto conditionTemplateReqDto);

    /**
     * The id travels as the ctId path variable, for example DELETE /v2/condition-template/3. The
     * operation note marks the removal as logical.
     */
    @DeleteMapping(value = "/{ctId}")
    @ResponseBody
    @ApiOperation(value = "删除动作模版", notes = "逻辑删除")
    @ApiImplicitParams({ @ApiImplicitParam(name = "ctId", value = "动作模板编号", dataType = "Long", paramType = "path", required = true) })
    RestResponse<String> deleteConditionTemplate(@Min(value = 1, message = "活动模版ID不能小于1") @PathVariable(name = "ctId") Long ctId);

}
