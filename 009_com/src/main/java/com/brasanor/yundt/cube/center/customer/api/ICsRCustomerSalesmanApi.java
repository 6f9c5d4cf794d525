/*
 * Feign client for the customer center's customer-salesman relation endpoints; the service name
 * and base URL come from properties, and the URL defaults to empty.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "客商中心:客户与业务员关系服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-ICsRCustomerSalesmanApi", name = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v1/customerSalesman", url = "${yundt.cube.center.customer.api:}")
public interface ICsRCustomerSalesmanApi {

    /**
     * Posts the organization id list as the JSON body and returns the Integer carried in the
     * RestResponse.
     */
    @PostMapping("/removeByOrgIds")
    @ApiOperation(value = "删除客户与业务员关系", notes = "删除客户与业务员关系")
    RestResponse<Integer> removeCustomerSalesmanByOrgIds(@RequestBody List<Long> orgIds);
}
