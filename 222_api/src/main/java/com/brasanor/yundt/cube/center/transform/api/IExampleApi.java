package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.ExampleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * 示例接口
 *
 */
@Api(tags = "yundt-cube-center-transform：示例服务")
@FeignClient(name = "${com.brasanor.yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/example", url = "${com.brasanor.yundt.cube.center.transform.api:}")
public interface IExampleApi {

    /**
     * 新增示例
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增示例方法", notes = "新增示例方法")
    RestResponse<Long> addExample(@Validated ExampleReqDto reqDto);
}
