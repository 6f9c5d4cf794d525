/*
 * Declares a deprecated Feign client for creating, modifying and removing ability records on the
 * data-center service under /v1/ability. Callers inject the interface and Feign turns each call
 * into an HTTP request, so the annotations here are the whole contract with the server.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityRemoveDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name comes from yundt.cube.center.data.api.name and falls back to
 * yundt-cube-center-data; the url property defaults to empty, in which case OpenFeign finds the
 * target by that name.
 */
@Api(tags = "基础数据中心：功能包能力地图：能力信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IAbilityApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/ability", url = "${yundt.cube.center.data.api:}")
@Deprecated
public interface IAbilityApi {

    /**
     * The new record's result comes back as a String in the RestResponse body.
     */
    @PostMapping("")
    @ApiOperation(value = "新增能力信息", notes = "新增能力信息")
    @Capability(capabilityCode = "basicdata.ability.add-ability")
    RestResponse<String> addAbility(@RequestBody @Valid AbilityCreateReqDto addReqVO);


    @PutMapping("")
    @ApiOperation(value = "修改能力信息", notes = "修改能力信息")
    @Capability(capabilityCode = "basicdata.ability.modify-ability")
    RestResponse<Void> modifyAbility(@RequestBody AbilityModifyReqDto updateReqVO);


    @DeleteMapping("")
    @ApiOperation(value = "删除能力信息", notes = "删除能力信息")
    @Capability(capabilityCode = "basicdata.ability.remove-ability")
    RestResponse<Void> removeAbility(@SpringQueryMap AbilityRemoveDto removeReqVO);

}
