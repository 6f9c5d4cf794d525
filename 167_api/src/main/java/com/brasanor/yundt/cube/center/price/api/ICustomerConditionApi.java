/*
 * Declares a Feign client for customer conditions under /v1/customerCondition, routed by the
 * service name property unless a base URL property is set. It offers add, modify and removal only,
 * with no batch or lookup calls.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionModifyReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 客户条件 接口
 */
@Api(tags = "价格中心：客户条件服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-ICustomerConditionApi",
    path = "/v1/customerCondition", url = "${yundt.cube.center.price.api:}")
public interface ICustomerConditionApi {

    @PostMapping(value = "")
    @ApiOperation(value = "addCustomerCondition", notes = "addCustomerCondition")
    RestResponse<Long> addCustomerCondition(@RequestBody CustomerConditionAddReqDto reqDto);

    /**
     * Modify differs from add only in using PUT on the same empty path, and it returns no value.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyCustomerCondition", notes = "modifyCustomerCondition")
    RestResponse<Void> modifyCustomerCondition(@RequestBody CustomerConditionModifyReqDto reqDto);

    /**
     * Takes an id string in the path rather than a single Long, unlike the Long-id removals in the
     * audit and base price clients.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "removeCustomerCondition", notes = "removeCustomerCondition")
    RestResponse<Void> removeCustomerCondition(@PathVariable("ids") String ids);
}
