/*
 * Feign client for customer write operations under /v2/customer/expand. It offers one audit call
 * that returns an AuditOperationResultDto, a call that replaces an organisation's addresses of one
 * type, and a bulk address insert. It reads its service name from the
 * yundt.cube.center.customer.api.name property rather than the mj.center.customer.name key used by
 * the query clients.
 */
package com.yx.tcbj.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.yx.tcbj.center.customer.api.dto.request.AddressExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>客户扩展API</p>
 */
@Api(tags = "客商中心：客户扩展服务")
@FeignClient(name = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v2/customer/expand", url = "${yundt.cube.center.customer.api:}", contextId = "com-yx-tcbj-center-customer-api-ICustomerExpandApi")
public interface ICustomerExpandApi {

    /**
     * This posts the whole CustomerAuditReqDto as JSON. Unlike the two address calls, it returns a
     * result object instead of Void.
     */
    @PostMapping(value = "/auditCustomer")
    @ApiOperation(value = "审核客户统一接口", notes = "审核客户统一接口")
    RestResponse<AuditOperationResultDto> auditCustomer(@RequestBody CustomerAuditReqDto reqDto);

    /**
     * The body is an AddressExtReqDto. Its orgInfoId and addressType pick the addresses to drop,
     * and its addressList supplies the replacements.
     */
    @PostMapping(value = "/deleteAndUpdateAddress")
    @ApiOperation(value = "删除并更新地址", notes = "删除组织该类型的地址，再新增传入的地址")
    RestResponse<Void> deleteAndUpdateAddress(@RequestBody AddressExtReqDto reqDto);

    /**
     * The body is a bare JSON array of CustomerAddressReqDto, with no organisation or type wrapper
     * as in deleteAndUpdateAddress.
     */
    @PostMapping(value = "/addAddress")
    @ApiOperation(value = "批量新增地址", notes = "批量新增地址")
    RestResponse<Void> addAddress(@RequestBody List<CustomerAddressReqDto> reqDto);
}
