package com.brasanor.yundt.cube.center.identity.api.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.DictionaryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 常量配置API
 *
 *
 */
@Api(tags = "认证中心：常量配置服务")
@FeignClient(name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", url = "${yundt.cube.center.identity.api:}", path = "/v3/dictionary", contextId = "com-brasanor-yundt-cube-center-identity-api-v3-IDictionaryApi")
public interface IDictionaryApi {
    /**
     * 新增常量配置
     * @param dictionaryReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增常量配置", notes = "新增常量配置,原先在配置中心设置的配置项，例如token失效时间，改为数据表配置，支持按照租户/实例配置。\n")
    RestResponse<Void> addDictionary(@RequestBody DictionaryReqDto dictionaryReqDto);
    /**
     * 根据id修改常量配置
     * @param dictionaryReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "根据id修改常量配置", notes = "根据id修改常量配置")
    RestResponse<Void> modifyDictionary(@RequestBody DictionaryReqDto dictionaryReqDto);

    /**
     * 根据key删除常量配置
     * @param keys
     * @param instanceId
     * @return
     */
    @DeleteMapping("/by-keys")
    @ApiOperation(value = "根据key删除常量配置", notes = "根据key删除常量配置")
    RestResponse<Void> removeDictionary(@RequestParam("keys") String keys, @RequestParam("instanceId") Long instanceId);
}
