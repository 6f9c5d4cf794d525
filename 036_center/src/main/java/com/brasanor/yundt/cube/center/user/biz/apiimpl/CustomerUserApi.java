/*
 * Manages a customer's addresses, billing info and contacts by forwarding each add, update and
 * delete to ICustomerUserService. Add methods return the Long the service produces, and update and
 * delete methods return the shared VOID response. All three record kinds follow the same pattern,
 * and this class does no validation of its own.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ICustomerUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.biz.service.ICustomerUserService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("customerUserApi")
public class CustomerUserApi implements ICustomerUserApi {
    @Resource
    private ICustomerUserService customerUserService;

    @Override
    public RestResponse<Long> addCustomerAddress(AddressDto addressDto) {
        // Uses the raw RestResponse constructor, so the type of the service result is not checked
        // against Long at compile time; the data is whatever addCustomerAddress returns.
        return new RestResponse(this.customerUserService.addCustomerAddress(addressDto));
    }

    @Override
    public RestResponse<Void> updateCustomerAddress(AddressDto addressDto) {
        // The DTO, including any id it carries, goes to the service unchanged; there is no
        // separate id argument as in the delete methods.
        this.customerUserService.updateCustomerAddress(addressDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteCustomerAddress(Long id) {
        // Deletes by id alone, with no check here that the record exists.
        this.customerUserService.deleteCustomerAddress(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addCustomerBillInfo(BillInfoDto billInfoDto) {
        return new RestResponse(this.customerUserService.addCustomerBillInfo(billInfoDto));
    }

    @Override
    public RestResponse<Void> updateCustomerBillInfo(BillInfoDto billInfoDto) {
        this.customerUserService.updateCustomerBillInfo(billInfoDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteCustomerBillInfo(Long id) {
        this.customerUserService.deleteCustomerBillInfo(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addCustomerContactsInfo(ContactsInfoDto contactsInfoDto) {
        return new RestResponse(this.customerUserService.addCustomerContactsInfo(contactsInfoDto));
    }

    @Override
    public RestResponse<Void> updateCustomerContactsInfo(ContactsInfoDto contactsInfoDto) {
        this.customerUserService.updateCustomerContactsInfo(contactsInfoDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteCustomerContactsInfo(Long id) {
        this.customerUserService.deleteCustomerContactsInfo(id);
        return RestResponse.VOID;
    }
}
