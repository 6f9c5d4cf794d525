package com.brasanor.yundt.cube.center.func.api;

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
 * 能力信息接口
 */
@Api(tags = "基础数据中心：能力信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-func-api-ICapabilityApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/capability", url = "${yundt.cube.center.data.api:}")
public interface ICapabilityApi {

    /**
     * 新增能力信息
     *
     * @param createReqDto 能力信息dto
     * @return 能力信息code
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增能力信息", notes = "新增能力信息")
    RestResponse<String> createCapability(@RequestBody @Valid CapabilityCreateReqDto createReqDto);

    /**
     * 修改能力信息
     *
     * @param modifyReqDto 能力信息dto
     * @return 空
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改能力信息", notes = "修改能力信息")
    RestResponse<Void> modifyCapability(@RequestBody @Valid CapabilityModifyReqDto modifyReqDto);

    /**
     * 删除能力信息
     *
     * @return 空
     */
    @DeleteMapping(value = "")
    @ApiOperation(value = "删除能力信息", notes = "删除能力信息")
    RestResponse<Void> removeCapability(@SpringQueryMap CapabilityRemoveReqDto removeReqDto);

}
