package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.StandardPriceTypeConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 基准价格类型配置表 接口
 */
@Api(tags = "价格中心：基准价格类型配置表服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IStandardPriceTypeConfigApi",
    path = "/v1/manage/standardPriceType/config", url = "${yundt.cube.center.price.api:}")
public interface IStandardPriceTypeConfigApi {

    /**
     * 新增基准价格类型配置表
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增基准价格类型配置表", notes = "新增基准价格类型配置表")
    RestResponse<Long> addStandardPriceTypeConfig(@Validated @RequestBody StandardPriceTypeConfigReqDto reqDto);

    /**
     * 修改基准价格类型配置表
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改基准价格类型配置表", notes = "修改基准价格类型配置表")
    RestResponse<Void> modifyStandardPriceTypeConfig( @RequestBody StandardPriceTypeConfigReqDto request);

    /**
     * 删除基准价格类型配置表
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除基准价格类型配置表", notes = "删除基准价格类型配置表")
    RestResponse<Void> removeStandardPriceTypeConfig(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId);

    /**
     * 修改状态：0:可用 1:不可用
     */
    @PutMapping(value = "/modifyStatus")
    @ApiOperation(value = "修改状态：0:可用 1:不可用", notes = "修改状态：0:可用 1:不可用")
    RestResponse<Void> modifyStatus(@RequestParam(value = "id") Long id,@RequestParam(value = "status") Integer status);

}
