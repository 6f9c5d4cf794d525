package com.yx.tcbj.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @desc:  客商中心：客户销售区域服务
 **/
@Api(tags = "客商中心：客户销售区域服务")
@FeignClient(name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", url = "${yundt-cube-center-customer_api:}", path = "/v1/customer-area", contextId = "com-brasanor-yundt-cube-center-customer-api-ICustomerAreaExtApi")
public interface ICustomerAreaExtApi {

    /**
     * 新增销售区域
     *
     * @param customerAreaExtReqDto
     * @return
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增销售区域", notes = "新增销售区域")
    RestResponse<Void> addCustomerArea(@RequestBody CustomerAreaExtReqDto customerAreaExtReqDto);

    /**
     * 修改销售区域
     *
     * @param customerAreaExtReqDto
     * @return
     */
    @PostMapping(value = "/update")
    @ApiOperation(value = "修改销售区域", notes = "修改销售区域")
    RestResponse<Void> updateCustomerArea(@RequestBody CustomerAreaExtReqDto customerAreaExtReqDto);

    /**
     * 保存或更新销售区域
     *
     * @param customerAreaExtReqDtoList
     * @return
     */
    @PostMapping(value = "/saveOrUpdateSaleArea")
    @ApiOperation(value = "保存或更新销售区域-商家导入销售区域使用", notes = "保存或更新销售区域")
    RestResponse<Void> saveOrUpdateSaleArea(@RequestBody List<CustomerAreaExtReqDto> customerAreaExtReqDtoList);
}
