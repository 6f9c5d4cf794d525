/*
 * Forwards customer audit and address update requests under /v2/customer/expand to a single
 * delegate, chosen by the project-prefixed bean name. The delegate's responses are returned
 * unchanged. addAddress takes no part in that delegation.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.yx.tcbj.center.customer.api.ICustomerExpandApi;
import com.yx.tcbj.center.customer.api.dto.request.AddressExtReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 扩展客户操作 Rest 接口
 */
@RestController
@RequestMapping("/v2/customer/expand")
public class CustomerExpandRest implements ICustomerExpandApi {
    /**
     * Looked up by name because this controller is itself an ICustomerExpandApi. A resolved name
     * with no matching bean stops startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExpandApi")
    private ICustomerExpandApi customerExpandApi;

    @Override
    public RestResponse<AuditOperationResultDto> auditCustomer(CustomerAuditReqDto reqDto) {
        // The audit outcome DTO is produced by the delegate and returned without change.
        return customerExpandApi.auditCustomer(reqDto);
    }

    @Override
    public RestResponse<Void> deleteAndUpdateAddress(@RequestBody AddressExtReqDto reqDto) {
        // One request DTO carries both the deletion and the update, so both reach the delegate in
        // a single call.
        return customerExpandApi.deleteAndUpdateAddress(reqDto);
    }

    /**
     * 未实现，始终返回 null
     */
    public RestResponse<Void> addAddress(List<CustomerAddressReqDto> reqDto) {
        return null;
    }
}
