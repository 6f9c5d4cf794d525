package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditConfigBatchReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.StandardPriceConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格单控制配置表 接口
 */
@Api(tags = "价格单控制配置表服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IStandardPriceConfigApi",
    path = "/v1/price/config", url = "${yundt.cube.center.price.api:}")
public interface IStandardPriceConfigApi {

    /**
     * 新增价格单控制配置表
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增价格单控制配置表", notes = "新增价格单控制配置表")
    RestResponse<Long> addStandardPriceConfig(@RequestBody StandardPriceConfigReqDto reqDto);

    /**
     * 修改价格单控制配置表
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改价格单控制配置表", notes = "修改价格单控制配置表")
    RestResponse<Void> modifyStandardPriceConfig(@RequestBody StandardPriceConfigReqDto reqDto);

    /**
     * 删除价格单控制配置表
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除价格单控制配置表", notes = "删除价格单控制配置表")
    RestResponse<Void> removeStandardPriceConfig(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId);

    /**
     * 审核价格配置
     */
    @PostMapping(value = "/audit/batch")
    @ApiOperation(value = "审核价格配置", notes = "审核价格配置")
    RestResponse<Void> auditStandardPriceConfigBatch(@RequestBody AuditConfigBatchReqDto reqDto);


    /**
     * 关闭配置
     */
    @PostMapping(value = "/close")
    @ApiOperation(value = "关闭配置", notes = "关闭配置")
    RestResponse<Void> closeStandardPriceConfig(@RequestBody StandardPriceConfigReqDto reqDto);

}
