/*
 * Exposes a user's profile sub-records under /v1/user-info: personal and organization info,
 * billing info and invoice titles, contacts, addresses and devices. Every write goes to a named
 * IUserInfoApi bean and every read to a named IUserInfoQueryApi bean. Path variables, query
 * parameters and bodies are passed through unchanged, and the delegate's response is returned
 * as-is. Update calls carry both the owning userId and the record id, as do the non-deprecated
 * contact and address delete and set-default calls, while their deprecated counterparts take only
 * the record id.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IUserInfoApi;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.DeviceDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserInvoiceTitleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.DeviceReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserInfoQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("UserInfoRest")
@RequestMapping(value = {"/v1/user-info"})
public class UserInfoRest implements IUserInfoApi, IUserInfoQueryApi {

    // Both delegates are looked up by bean name. This controller implements the same two
    // interfaces, so naming them selects beans other than this one.
    @Resource(name = "iUserInfoApi")
    private IUserInfoApi userInfoApi;
    @Resource(name = "iUserInfoQueryApi")
    private IUserInfoQueryApi userInfoQueryApi;

    @Override
    public RestResponse<Long> addPersonalInfo(@PathVariable("userId") Long userId, @RequestBody PersonalInfoDto personalInfoDto) {
        return userInfoApi.addPersonalInfo(userId, personalInfoDto);
    }

    // Every update route in this class takes the same pair of path variables, userId plus the
    // record's own id, and forwards both with the body.
    @Override
    public RestResponse<Long> updatePersonalInfo(@PathVariable("userId") Long userId, @PathVariable("personalInfoId") Long personalInfoId, @RequestBody PersonalInfoDto personalInfoDto) {
        return userInfoApi.updatePersonalInfo(userId, personalInfoId, personalInfoDto);
    }

    @Override
    public RestResponse<Long> addOrgInfo(@PathVariable("userId") Long userId, @RequestBody OrganizationInfoDto orgInfo) {
        return userInfoApi.addOrgInfo(userId, orgInfo);
    }

    @Override
    public RestResponse<Long> updateOrgInfo(@PathVariable("userId") Long userId, @PathVariable("orgInfoId") Long orgInfoId, @RequestBody OrganizationInfoDto orgInfo) {
        return userInfoApi.updateOrgInfo(userId, orgInfoId, orgInfo);
    }

    @Override
    public RestResponse<Long> addBillInfo(@PathVariable("userId") Long userId, @RequestBody BillInfoDto billInfoDto) {
        return userInfoApi.addBillInfo(userId, billInfoDto);
    }

    @Override
    public RestResponse<Long> updateBillInfo(@PathVariable("userId") Long userId, @PathVariable("billInfoId") Long billInfoId, @RequestBody BillInfoDto billInfoDto) {
        return userInfoApi.updateBillInfo(userId, billInfoId, billInfoDto);
    }

    // Unlike the bill info add and update calls, deletion is keyed by the bill info id alone, with
    // no userId in the path.
    @Override
    public RestResponse<Void> deleteBillInfo(@PathVariable("billInfoId") Long billInfoId) {
        return userInfoApi.deleteBillInfo(billInfoId);
    }

    // Which title becomes the default is decided entirely by the body, since no path variable is
    // taken.
    @Override
    public RestResponse<Void> setDefaultInvoiceTitle(@RequestBody UserInvoiceTitleDto userInvoiceTitleDto) {
        return userInfoApi.setDefaultInvoiceTitle(userInvoiceTitleDto);
    }

    // filter has no required=false, so a request that omits it is rejected before delegation.
    @Override
    public RestResponse<BillInfoDto> queryBillInfoById(@NotNull @PathVariable("billInfoId") Long billInfoId, @RequestParam("filter") String filter) {
        return userInfoQueryApi.queryBillInfoById(billInfoId, filter);
    }

    // Only example is optional, and it arrives as null when absent. pageNum and pageSize have no
    // defaults here, unlike the v2 user-domain paging, so a caller must always send both or the
    // request is rejected.
    @Override
    public RestResponse<PageInfo<BillInfoDto>> queryBillInfoByExample(@RequestParam(name = "example", required = false) String example,
                                                                      @RequestParam("filter") String filter,
                                                                      @RequestParam("pageNum") Integer pageNum,
                                                                      @RequestParam("pageSize") Integer pageSize) {
        return userInfoQueryApi.queryBillInfoByExample(example, filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<Long> addContactsInfo(@PathVariable("userId") Long userId, @RequestBody ContactsInfoDto contactsInfoDto) {
        return userInfoApi.addContactsInfo(userId, contactsInfoDto);
    }

    @Override
    public RestResponse<Long> updateContactsInfo(@PathVariable("userId") Long userId, @PathVariable("contactId") Long contactId, @RequestBody ContactsInfoDto contactsInfoDto) {
        return userInfoApi.updateContactsInfo(userId, contactId, contactsInfoDto);
    }

    // This deprecated form takes only the contact id. The variant below also passes the owning
    // userId to the delegate.
    @Deprecated
    @Override
    public RestResponse<Long> deleteContactsInfo(@PathVariable("contactsId") Long contactsId) {
        return userInfoApi.deleteContactsInfo(contactsId);
    }

    @Override
    public RestResponse<Long> deleteContactsInfoByUserIdAndContactsId(@PathVariable("userId") Long userId, @PathVariable("contactsId") Long contactsId) {
        return userInfoApi.deleteContactsInfoByUserIdAndContactsId(userId, contactsId);
    }

    @Override
    public RestResponse<ContactsInfoDto> queryContactById(@NotNull @PathVariable("contactId") Long contactId, @RequestParam("filter") String filter) {
        return userInfoQueryApi.queryContactById(contactId, filter);
    }

    // The owning user comes from the path. example and sort are optional and reach the delegate as
    // null when omitted, while filter, pageNum and pageSize are required.
    @Override
    public RestResponse<PageInfo<ContactsInfoDto>> queryContactsByExample(@NotNull @PathVariable("userId") Long userId,
                                                                          @RequestParam(name = "example", required = false) String example,
                                                                          @RequestParam("filter") String filter,
                                                                          @RequestParam("pageNum") Integer pageNum,
                                                                          @RequestParam("pageSize") Integer pageSize,
                                                                          @RequestParam(name = "sort", required = false) String sort) {
        return userInfoQueryApi.queryContactsByExample(userId, example, filter, pageNum, pageSize, sort);
    }

    // Despite the name, the key is the userId from the path, and a list of devices comes back.
    @Override
    public RestResponse<List<DeviceDto>> queryDeviceById(@PathVariable("userId") Long userId) {
        return userInfoQueryApi.queryDeviceById(userId);
    }

    @Override
    public RestResponse<Long> addAddress(@PathVariable("userId") Long userId, @RequestBody AddressDto addressDto) {
        return userInfoApi.addAddress(userId, addressDto);
    }

    @Override
    public RestResponse<Long> updateAddress(@PathVariable("userId") Long userId, @PathVariable("addressId") Long addressId, @RequestBody AddressDto addressDto) {
        return userInfoApi.updateAddress(userId, addressId, addressDto);
    }

    // This deprecated form identifies the address by id alone.
    // setDefaultAddressByUserIdAndAddressId below also passes the userId.
    @Deprecated
    @Override
    public RestResponse<Void> setDefaultAddress(@NotNull @PathVariable("id") Long id) {
        return userInfoApi.setDefaultAddress(id);
    }

    // Here the address id is bound from a path variable named id, not addressId as in the other
    // address routes.
    @Override
    public RestResponse<Void> setDefaultAddressByUserIdAndAddressId(@PathVariable("userId") Long userId, @PathVariable("id") Long id) {
        return userInfoApi.setDefaultAddressByUserIdAndAddressId(userId, id);
    }

    // This is the deprecated counterpart of deleteAddressByUserIdAndAddressId and passes only the
    // address id.
    @Deprecated
    @Override
    public RestResponse<Long> deleteAddress(@PathVariable("addressId") Long addressId) {
        return userInfoApi.deleteAddress(addressId);
    }

    @Override
    public RestResponse<Long> deleteAddressByUserIdAndAddressId(@PathVariable("userId") Long userId, @PathVariable("addressId") Long addressId) {
        return userInfoApi.deleteAddressByUserIdAndAddressId(userId, addressId);
    }

    // The address is looked up by its id with a required filter parameter, matching the bill info
    // and contact lookups.
    @Override
    public RestResponse<AddressDto> queryAddressById(@NotNull @PathVariable("addressId") Long addressId, @RequestParam("filter") String filter) {
        return userInfoQueryApi.queryAddressById(addressId, filter);
    }

    // Unlike the other add calls, no userId comes from the path. Everything is in the body, which
    // @Valid checks before the delegate runs.
    @Override
    public RestResponse<Long> addDevice(@Valid @RequestBody DeviceReqDto deviceDto) {
        return userInfoApi.addDevice(deviceDto);
    }
}
