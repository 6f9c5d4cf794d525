package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerChannelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 客户渠道细分 服务类
 * </p>
 */
@Api(tags = "客户渠道细分服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-ICustomerChannelApi",
    name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}",
    path = "/v1/customer-channel",
    url = "${yundt.cube.center.customer.api:}")
public interface ICustomerChannelApi {
    /**
     * 新增对象-不包含子表
     *
     * @param customerChannelReqDtoList  新增输入对象
     * @return 应答
     */
    @PostMapping("/batchAddCustomerChannel")
    @ApiOperation(value = "新增分销渠道", notes = "新增分销渠道")
    RestResponse<Void> batchAddCustomerChannel(@RequestBody List<CustomerChannelReqDto> customerChannelReqDtoList);

}
