/*
 * Declares an OpenFeign client that creates, changes and deletes contact-person records under
 * /v1/contact. It reads the same service-name and url properties as the address and bill clients
 * and differs from them only in path and contextId.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "联系人信息服务")
@FeignClient(name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", contextId = "com-brasanor-yundt-cube-center-customer-api-IContactsInfoApi", url = "${yundt-cube-center-customer_api:}", path = "/v1/contact")
public interface IContactsInfoApi {

    /**
     * The empty mapping sends the POST to /v1/contact itself. The reply carries the Long id of the
     * new contact.
     */
    @PostMapping("")
    @ApiOperation(value = "新增联系人信息", notes = "新增联系人信息")
    RestResponse<Long> addContactsInfo(@RequestBody ContactsInfoAddReqDto contactsInfoAddReqDto);

    /**
     * Sends a PUT to the base path. The DTO body alone identifies the contact being changed.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改联系人信息", notes = "修改联系人信息")
    RestResponse<Void> modifyContactsInfo(@RequestBody ContactsInfoModifyReqDto contactsInfoModifyReqDto);

    /**
     * Sends a DELETE to /v1/contact/{id}, with the id bound through the "id" path variable.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除联系人信息", notes = "删除联系人信息")
    RestResponse<Void> removeContactsInfo(@PathVariable("id") Long id);
}
