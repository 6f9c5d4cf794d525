package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExampleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 功能：示例服务接口
 * </p>
 */
@Api(tags = "周期购交易中心功能包：示例服务")
@FeignClient(name = "${brasanor.yundt.icom_cycle-center-trade.api.name:bundle-cycle-center-trade}",
		url = "${brasanor.yundt.icom_cycle-center-trade.api:}", path = "/v1/example",
		contextId = "com-brasanor-yundt-cube-center-trade-api-IExampleApi")
public interface IExampleApi {
    /**
     * <p>
     * 方法： 添加示例
     * </p>
     *
     * @param record 待添加数据
     * @return 主键ID
     */
    @ApiOperation(value = "新增示例方法", notes = "新增示例方法")
    @PostMapping("")
    RestResponse<Long> addExample(@Validated ExampleReqDto record);
}
