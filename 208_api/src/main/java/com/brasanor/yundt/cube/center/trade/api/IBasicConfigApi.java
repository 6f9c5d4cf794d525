package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description: 基础配置接口
 */
@Api(tags = "基础配置服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IBasicConfigApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/basicConfig", url = "${yundt.cube.center.trade.api:}")
public interface IBasicConfigApi {

    /**
     * 新增基础配置
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增基础配置", notes = "新增基础配置")
    RestResponse<Long> addBasicConfig(@RequestBody BasicConfigReqDto basicConfigReqDtos);

    /**
     * 修改基础配置
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改基础配置", notes = "修改基础配置(只能修改value)")
    RestResponse<Void> batchModifyBasicConfig(@RequestBody List<BasicConfigReqDto> basicConfigReqDtos);

    /**
     * 删除基础配置
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除基础配置", notes = "删除基础配置")
    RestResponse<Void> removeBasicConfig(@PathVariable("ids") String id);


}
