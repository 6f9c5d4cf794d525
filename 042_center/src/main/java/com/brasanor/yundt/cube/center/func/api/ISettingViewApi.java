package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewBindSettingDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 配置视图接口
 */
@Api(tags = "基础数据中心：配置视图服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-func-api-ISettingViewApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/setting-view", url = "${yundt.cube.center.data.api:}")
public interface ISettingViewApi {

    /**
     * 新增配置视图
     *
     * @param viewReqDto 配置视图dto
     * @return 配置视图id
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增配置视图", notes = "新增配置视图")
    RestResponse<Long> createSettingView(@RequestBody SettingViewReqDto viewReqDto);

    /**
     * 修改配置视图
     *
     * @param viewReqDto 配置视图dto
     * @return 空
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改配置视图", notes = "修改配置视图")
    RestResponse<Void> modifySettingView(@RequestBody SettingViewReqDto viewReqDto);

    /**
     * 删除配置视图
     *
     * @param id 配置视图id
     * @return 空
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除配置视图", notes = "删除配置视图")
    RestResponse<Void> removeSettingView(@PathVariable("id") Long id);

    /**
     * 配置视图设置可设定的配置项范围
     *
     * @param bindSettingDto 绑定配置项dto
     */
    @PostMapping(value = "/setting")
    @ApiOperation(value = "配置视图设置可设定的配置项范围", notes = "配置视图设置可设定的配置项范围")
    RestResponse<String> setSettingInView(@RequestBody ViewBindSettingDto bindSettingDto);

    /**
     * 在配置视图设定配置值
     *
     * @param valueReqDto 设置配置值dto
     * @return 空
     */
    @PostMapping(value = "/setting-value")
    @ApiOperation(value = "在配置视图设定配置值", notes = "在配置视图设定配置值")
    RestResponse<Void> setSettingValueInView(@RequestBody SettingValueReqDto valueReqDto);

}
