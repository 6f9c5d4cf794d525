/*
 * Declares a Feign client for capability records on the data-center service under /v1/capability,
 * with create, modify and remove calls. It mirrors the deprecated ability client, including the
 * same Swagger tag, but it is not deprecated and it marks both the create and the modify body
 * @Valid. Its capability codes fall under basicdata.capability.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityRemoveReqDto;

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
 * The contextId keeps this client's bean distinct from the other clients that share the same
 * service name.
 */
@Api(tags = "基础数据中心：功能包能力地图：能力信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-func-api-ICapabilityApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/capability", url = "${yundt.cube.center.data.api:}")
public interface ICapabilityApi {

    /**
     * The result of the create comes back as a String.
     */
    @PostMapping("")
    @ApiOperation(value = "新增能力信息", notes = "新增能力信息")
    @Capability(capabilityCode = "basicdata.capability.create-capability")
    RestResponse<String> createCapability(@RequestBody @Valid CapabilityCreateReqDto addReqVO);


    @PutMapping("")
    @ApiOperation(value = "修改能力信息", notes = "修改能力信息")
    @Capability(capabilityCode = "basicdata.capability.modify-capability")
    RestResponse<Void> modifyCapability(@RequestBody @Valid CapabilityModifyReqDto updateReqVO);


    @DeleteMapping("")
    @ApiOperation(value = "删除能力信息", notes = "删除能力信息")
    @Capability(capabilityCode = "basicdata.capability.remove-capability")
    RestResponse<Void> removeCapability(@SpringQueryMap CapabilityRemoveReqDto removeReqVO);

}
