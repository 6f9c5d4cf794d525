package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingRemoveReqDto;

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
 * 配置项接口
 */
@Api(tags = "基础数据中心：配置项服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-func-api-ISettingApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/setting", url = "${yundt.cube.center.data.api:}")
public interface ISettingApi {

    /**
     * 新增配置项
     *
     * @param createReqDto 配置项dto
     * @return 配置项code
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增配置项", notes = "新增配置项")
    RestResponse<String> createSetting(@RequestBody @Valid SettingCreateReqDto createReqDto);

    /**
     * 修改配置项
     *
     * @param modifyReqDto 配置项dto
     * @return 空
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改配置项", notes = "修改配置项")
    RestResponse<Void> modifySetting(@RequestBody @Valid SettingModifyReqDto modifyReqDto);

    /**
     * 删除配置项
     *
     * @return 空
     */
    @DeleteMapping(value = "")
    @ApiOperation(value = "删除配置项信息", notes = "删除配置项信息")
    RestResponse<Void> removeSetting(@SpringQueryMap SettingRemoveReqDto removeReqDto);

}
