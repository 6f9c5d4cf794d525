package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapFrontlClassDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapMaterialClassDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description: 商品中心 - 目录服务接口
 */
@Api(tags = "商品中心：目录服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/category/item", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-IICategoryApi")
public interface IICategoryApi {

    /**
     * 同步后台类目
     */
    @PostMapping(value = "/materialClassSync")
    @ApiOperation(value = "后台类目初始化", notes = "后台类目初始化")
    RestResponse<Void> materialClassSync(@RequestBody List<ItemSapMaterialClassDto> itemSapMaterialClassDtos);

    /**
     * 批量初始化后台类目
     */
    @PostMapping(value = "/syncDirCategoryClass")
    @ApiOperation(value = "批量初始化后台类目", notes = "批量初始化后台类目")
    RestResponse<Void> syncDirCategoryClass(@RequestBody(required = false) List<ItemSapMaterialClassDto> itemSapMaterialClassDtos);

    /**
     * 批量初始化前台类目
     */
    @PostMapping(value = "/syncDirFrontClass")
    @ApiOperation(value = "批量初始化后台类目", notes = "批量初始化后台类目")
    RestResponse<Void> syncDirFrontClass(@RequestBody(required = false) List<ItemSapFrontlClassDto> itemSapFrontlClassDtos);
}
