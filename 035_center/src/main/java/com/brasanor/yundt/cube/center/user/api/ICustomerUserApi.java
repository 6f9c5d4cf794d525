package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Feign client for customer addresses, invoices and contacts. Its service name defaults to
 * yundt-cube-center-user and its URL comes from yundt.cube.center.user.api, not the
 * brasanor.yundt.cube_base-center-user_api keys the other clients here read. Setting those other
 * keys does not redirect this client. An empty URL leaves the call to resolve by service name. The
 * contextId must stay unique because several clients share one service name. Each resource follows
 * one pattern: add returns a Long, update carries the record identity inside the body with no path
 * id, and delete takes the id in the path. Capability codes follow
 * user.customer.<verb>-<resource>, so a new operation should keep that form. All methods declare a
 * UTF-8 JSON response.
 */
@Api(tags = "用户中心：【客商中心】客户地址、发票信息、联系人信息管理服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-ICustomerUserApi",name = "${brasanor.yundt.cube_base-center-user_api.name:yundt-cube-center-user}",path = "/v1/customer-user",url = "${yundt.cube.center.user.api:}")
public interface ICustomerUserApi {

    /**
     * 创建客户地址
     * @return
     */
    @ApiOperation(value = "创建客户地址", notes = "创建客户地址")
    @PostMapping(value = "/address/add", produces = {"application/json;charset=UTF-8"})
    @Capability(capabilityCode = "user.customer.add-address")
    RestResponse<Long> addCustomerAddress(@RequestBody AddressDto addressDto);

    /**
     * 更新客户地址
     * @param addressDto
     * @return
     */
    @ApiOperation(value = "更新客户地址", notes = "更新客户地址")
    @PutMapping(value = "/address/update", produces = {"application/json;charset=UTF-8"})
    @Capability(capabilityCode = "user.customer.update-address")
    RestResponse<Void> updateCustomerAddress(@RequestBody AddressDto addressDto);

    /**
     * 删除客户地址
     * @param id
     * @return
     */
    @ApiOperation(value = "删除客户地址", notes = "删除客户地址")
    @DeleteMapping(value = "/address/delete/{id}", produces = {"application/json;charset=UTF-8"})
    @Capability(capabilityCode = "user.customer.delete-address")
    RestResponse<Void> deleteCustomerAddress(@PathVariable("id") Long id);

    /**
     * 创建客户发票地址
     * @return
     */
    @ApiOperation(value = "创建发票信息", notes = "创建发票信息")
    @PostMapping(value = "/billinfo/add", produces = {"application/json;charset=UTF-8"})
    @Capability(capabilityCode = "user.customer.add-billinfo")
    RestResponse<Long> addCustomerBillInfo(@RequestBody BillInfoDto billInfoDto);

    /**
     * 更新客户发票地址
     * @param billInfoDto
     * @return
     */
    @ApiOperation(value = "更新发票地址", notes = "更新发票地址")
    @PutMapping(value = "/billinfo/update", produces = {"application/json;charset=UTF-8"})
    @Capability(capabilityCode = "user.customer.update-billinfo")
    RestResponse<Void> updateCustomerBillInfo(@RequestBody BillInfoDto billInfoDto);

    /**
     * 删除客户发票地址
     * @param id
     * @return
     */
    @ApiOperation(value = "删除发票地址", notes = "删除发票地址")
    @DeleteMapping(value = "/billinfo/delete/{id}", produces = {"application/json;charset=UTF-8"})
    @Capability(capabilityCode = "user.customer.delete-billinfo")
    RestResponse<Void> deleteCustomerBillInfo(@PathVariable("id") Long id);

    /**
     * 创建客户联系人
     * @return
     */
    @ApiOperation(value = "创建客户联系人", notes = "创建客户联系人")
    @PostMapping(value = "/contacts/add", produces = {"application/json;charset=UTF-8"})
    @Capability(capabilityCode = "user.customer.add-contacts")
    RestResponse<Long> addCustomerContactsInfo(@RequestBody ContactsInfoDto contactsInfoDto);

    /**
     * 更新客户联系人
     * @param contactsInfoDto
     * @return
     */
    @ApiOperation(value = "更新客户联系人", notes = "更新客户联系人")
    @PutMapping(value = "/contacts/update", produces = {"application/json;charset=UTF-8"})
    @Capability(capabilityCode = "user.customer.update-contacts")
    RestResponse<Void> updateCustomerContactsInfo(@RequestBody ContactsInfoDto contactsInfoDto);

    /**
     * 删除客户联系人
     * @param id
     * @return
     */
    @ApiOperation(value = "删除客户联系人", notes = "删除客户联系人")
    @DeleteMapping(value = "/contacts/delete/{id}", produces = {"application/json;charset=UTF-8"})
    @Capability(capabilityCode = "user.customer.delete-contacts")
    RestResponse<Void> deleteCustomerContactsInfo(@PathVariable("id") Long id);
}
