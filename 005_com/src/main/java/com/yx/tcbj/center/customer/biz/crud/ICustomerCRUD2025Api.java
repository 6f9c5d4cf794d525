/*
 * Declares the deletion endpoint both as a Feign client for other services and as the contract
 * CustomerCRUD2025Controller implements. The path /v2025/customer plus /deleteCredit must
 * therefore match on both sides.
 */
package com.yx.tcbj.center.customer.biz.crud;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.biz.crud.dto.DeleteCreditReq;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "customer crud")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}",
        contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerExport2025Api",
        path = "/v2025/customer", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerCRUD2025Api {

    /**
     * Posts the request as a JSON body, and Validated asks for bean validation of DeleteCreditReq
     * on the serving side.
     */
    @PostMapping(value = "/deleteCredit")
    @ApiOperation("删除客户信用代码")
    RestResponse<Void> deleteCredit(@Validated @RequestBody DeleteCreditReq req);
}
