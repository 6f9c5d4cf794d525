package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 客户收货地址 服务类
 * </p>
 *
 */
@Api(tags = "客户收货地址")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-ICustomerAddressApi",
    name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}",
    path = "/v1/customer-address",
    url = "${yundt.cube.center.customer.api:}")
public interface ICustomerAddressApi {

    /**
     * 新增对象-不包含子表
     *
     * @param customerAddressReqDtos  新增输入对象
     * @return 应答
     */
    @PostMapping("/addCustomerAddress")
    @ApiOperation(value = "新增地址信息（主数据使用）", notes = "新增地址信息（主数据使用）")
    RestResponse<Void> addCustomerAddress(@RequestBody List<CustomerAddressReqDto> customerAddressReqDtos);
}
