package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 销售范围 服务类
 * </p>
 *
 */
@Api(tags = "销售范围服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-ISalesRangeApi",
    name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}",
    path = "/v1/salesRange",
    url = "${yundt.cube.center.customer.api:}")
public interface ISalesRangeExtApi {
    /**
     * 批量插入销售范围数据
     *
     * @param salesRangeReqDtoList  销售范围
     * @return 应答
     */
    @PostMapping("/batchAddSalesRange")
    @ApiOperation(value = "批量插入销售范围数据", notes = "批量插入销售范围数据")
    RestResponse<Void> batchAddSalesRange(@RequestBody List<SalesRangeReqDto> salesRangeReqDtoList);
}
