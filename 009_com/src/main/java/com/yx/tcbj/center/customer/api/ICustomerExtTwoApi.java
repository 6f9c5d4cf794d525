/*
 * Feign client for the v1 customer endpoints at /v1/customer. It creates and updates customers
 * from a CustomerReqDto and updates a customer's company details from a CompanyInfoDto. It uses
 * the same service name and URL properties as ICustomerExpandApi.
 */
package com.yx.tcbj.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 客户信息扩展API
 * </p>
 */
@Api(tags = "客商中心：客户信息服务")
@FeignClient(name = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v1/customer", url = "${yundt.cube.center.customer.api:}", contextId = "com-yx-tcbj-center-customer-api-ICustomerExtTwoApi")
public interface ICustomerExtTwoApi {

    @PostMapping(value = "/add")
    @ApiOperation(value = "新增客户", notes = "新增客户")
    RestResponse<CustomerAddResultDto> add(@Valid @RequestBody CustomerReqDto reqDto);

    /**
     * This uses POST, not PUT as in the v3 client, with the same CustomerReqDto type and
     * validation as add.
     */
    @PostMapping(value = "/update")
    @ApiOperation(value = "修改客户", notes = "修改客户")
    RestResponse<Void> update(@Valid @RequestBody CustomerReqDto reqDto);

    @PostMapping(value = "/updateNewCompanyInfo")
    @ApiOperation(value = "修改客户公司信息", notes = "修改组织信息和公司经营地址，并标记证件已维护")
    RestResponse<Void> updateNewCompanyInfo(@RequestBody CompanyInfoDto companyInfoDto);
}
