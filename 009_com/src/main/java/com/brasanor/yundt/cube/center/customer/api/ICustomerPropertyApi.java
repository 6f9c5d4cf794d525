package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户属性领域接口和领域方法</p>
 */
@Api(tags = "客商中心:客户属性服务")
@FeignClient(contextId = "com-mj-center-customer-api-ICustomerPropertyApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerProperty", url = "${mj.center.customer.api:}")
public interface ICustomerPropertyApi {
    /**
     * 新增客户属性
     *
     * @param propertyReqDto
     * @return RestResponse
     */
	@PostMapping(value = "/addCustomerProperty")
    @ApiOperation(value = "新增客户属性", notes = "新增客户属性")
    RestResponse<Long> addCustomerProperty(@RequestBody @Validated CustomerPropertyReqDto propertyReqDto);

    /**
     * 修改客户属性
     *
     * @param customerPropertyReqDto 客户属性请求参数
     * @return RestResponse
     */
	@PutMapping(value = "/modifyCustomerProperty")
    @ApiOperation(value = "修改客户属性", notes = "修改客户属性")
    RestResponse<Void> modifyCustomerProperty(@RequestBody @Validated CustomerPropertyReqDto customerPropertyReqDto);

    /**
     * 删除客户属性
     *
     * @param ids 客户属性id
     * @return RestResponse
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除客户属性", notes = "删除客户属性")
    RestResponse<Void> removeCustomerProperty(@PathVariable("ids") String ids);

    /**
     * 客户属性值删除
     *
     * @param valueId
     * @return RestResponse
     */
    @PostMapping(value = "/deleteCustomerPropertyValue")
    @ApiOperation(value = "客户属性值删除", notes = "客户属性值删除")
    RestResponse<Void> deleteCustomerPropertyValue(@RequestParam("valueId") Long valueId);
}
