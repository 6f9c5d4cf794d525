package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyValueReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户属性值领域接口和领域方法</p>
 */
@Api(tags = "客户属性值服务")
@FeignClient(contextId = "com-mj-center-customer-api-ICustomerPropertyValueApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/propertyValue", url = "${mj.center.customer.api:}")
public interface ICustomerPropertyValueApi {
    /**
     * 新增客户属性值
     *
     * @param customerPropertyValueReqDto 客户属性值请求参数
     * @return RestResponse
     */
	@PostMapping(value = "")
    @ApiOperation(value = "新增客户属性值", notes = "新增客户属性值")
    RestResponse<Long> addCustomerPropertyValue(@RequestBody CustomerPropertyValueReqDto customerPropertyValueReqDto);

    /**
     * 修改客户属性值
     *
     * @param customerPropertyValueReqDto 客户属性值请求参数
     * @return RestResponse
     */
	@PutMapping(value = "")
    @ApiOperation(value = "修改客户属性值", notes = "修改客户属性值")
    RestResponse<Void> modifyCustomerPropertyValue(@RequestBody CustomerPropertyValueReqDto customerPropertyValueReqDto);

    /**
     * 删除客户属性值
     *
     * @param ids 客户属性值id
     * @return RestResponse
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除客户属性值", notes = "删除客户属性值")
    RestResponse<Void> removeCustomerPropertyValue(@PathVariable("ids") String ids,@RequestParam("instanceId") Long instanceId);

}
