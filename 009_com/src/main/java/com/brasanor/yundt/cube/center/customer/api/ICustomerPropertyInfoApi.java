/*
 * Declares a Feign client for the customer center's /v1/customerPropertyInfo endpoints, resolved
 * by service name unless the url property is set. Creation is batched: one POST carries a list of
 * DTOs and returns Void, so no generated ids come back to the caller. Modification sends a single
 * DTO, and deletion passes all ids as one path string.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyInfoReqDto;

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
 * <p>客户属性明细领域接口和领域方法</p>
 */
@Api(tags = "客商中心:客户属性明细服务")
@FeignClient(contextId = "com-mj-center-customer-api-ICustomerPropertyInfoApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerPropertyInfo", url = "${mj.center.customer.api:}")
public interface ICustomerPropertyInfoApi {

    /**
     * 新增客户属性明细
     *
     * @param propertyInfoReqDto 客户属性明细请求参数
     * @return RestResponse
     */
    @PostMapping(value = "/addCustomerPropertyInfo")
    @ApiOperation(value = "新增客户属性明细", notes = "新增客户属性明细")
    RestResponse<Void> addCustomerPropertyInfo(@RequestBody List<CustomerPropertyInfoReqDto> propertyInfoReqDto);


	/**
	 * An empty mapping value makes this PUT target the base path /v1/customerPropertyInfo itself.
	 * It takes a single DTO, unlike the list that the create method takes.
	 */
	@PutMapping(value = "")
    @ApiOperation(value = "修改客户属性明细", notes = "修改客户属性明细")
    RestResponse<Void> modifyCustomerPropertyInfo(@RequestBody CustomerPropertyInfoReqDto customerPropertyInfoReqDto);

    /**
     * 删除客户属性明细
     *
     * @param ids 客户属性明细id
     * @return RestResponse
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除客户属性明细", notes = "删除客户属性明细")
    RestResponse<Void> removeCustomerPropertyInfo(@PathVariable("ids") String ids);

}
