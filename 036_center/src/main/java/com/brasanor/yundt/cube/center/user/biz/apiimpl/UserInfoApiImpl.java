/*
 * Implements the user-info API as the component iUserInfoApi, forwarding organization-info calls
 * to IOrganizationInfoService and personal, billing, contact, address, default-invoice-title and
 * device calls to IPersonalInfoService. Update methods write the path id into the DTO before
 * delegating, and add methods return the new record's id. The delete and set-default methods that
 * have no user id pass null to the same service methods their user-scoped variants call. Only
 * setDefaultInvoiceTitle checks its input in this file; every other method leaves validation to
 * the services.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IUserInfoApi;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserInvoiceTitleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.DeviceReqDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationInfoService;
import com.brasanor.yundt.cube.center.user.biz.service.IPersonalInfoService;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("iUserInfoApi")
public class UserInfoApiImpl implements IUserInfoApi {

    private Logger logger = LoggerFactory.getLogger(UserInfoApiImpl.class);

    @Autowired
    private IPersonalInfoService personalInfoService;

    @Autowired
    private IOrganizationInfoService organizationInfoService;

    @Override
    public RestResponse<Long> addOrgInfo(Long userId, OrganizationInfoDto orgInfo) {
        return new RestResponse<>(organizationInfoService.addOrgInfo(userId, orgInfo));
    }

    @Override
    public RestResponse<Long> updateOrgInfo(Long userId, Long orgInfoId, OrganizationInfoDto orgInfo) {
        // The path id overwrites any id in the body, so the organization record named in the URL
        // is updated; the response carries the Long the service returns.
        orgInfo.setId(orgInfoId);
        return new RestResponse<>(organizationInfoService.updateOrgInfo(userId, orgInfo));
    }

    @Override
    public RestResponse<Long> addPersonalInfo(Long userId, PersonalInfoDto personalInfoDto) {
        Long id = personalInfoService.addPersonalInfo(userId, personalInfoDto);
        return new RestResponse<Long>(id);
    }

    @Override
    public RestResponse<Long> updatePersonalInfo(Long userId, Long personalInfoId, PersonalInfoDto personalInfoDto) {
        // Same pattern as updateOrgInfo, but the service result is not returned; the response is
        // SUCCESS.
        personalInfoDto.setId(personalInfoId);
        personalInfoService.updatePersonalInfo(userId, personalInfoDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Long> addBillInfo(Long userId, BillInfoDto billInfoDto) {
        Long id = personalInfoService.addBillInfo(userId, billInfoDto);
        return new RestResponse<Long>(id);
    }

    @Override
    public RestResponse<Long> updateBillInfo(Long userId, Long billInfoId, BillInfoDto billInfoDto) {
        // The bill info id from the path replaces the body's id before the update.
        billInfoDto.setId(billInfoId);
        personalInfoService.updateBillInfo(userId, billInfoDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> deleteBillInfo(Long billInfoId) {
        // Deletes by the bill info id alone, with no user id.
        personalInfoService.deleteBillInfo(billInfoId);
        return RestResponse.VOID;
    }

    /**
     * 指定用户的默认开票信息
     */
    @Override
    public RestResponse<Void> setDefaultInvoiceTitle(UserInvoiceTitleDto userInvoiceTitleDto) {
        // Rejects a missing DTO, bill info id or user id with REQ_PARAM_ERROR before the service
        // runs, so the service receives both ids on every call that reaches it.
        if (userInvoiceTitleDto == null || userInvoiceTitleDto.getBillInfoId() == null || userInvoiceTitleDto.getUserId() == null) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "必须指定userId和开票信息id");
        }
        personalInfoService.setDefaultBillInfo(userInvoiceTitleDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addContactsInfo(Long userId, ContactsInfoDto contactsInfoDto) {
        Long id = personalInfoService.addContactsInfo(userId, contactsInfoDto);
        return new RestResponse<Long>(id);
    }

    @Override
    public RestResponse<Long> updateContactsInfo(Long userId, Long contactId, ContactsInfoDto contactsInfoDto) {
        // The contact id from the path replaces the body's id before the update.
        contactsInfoDto.setId(contactId);
        personalInfoService.updateContactsInfo(userId, contactsInfoDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Long> deleteContactsInfo(Long contactsId) {
        // Passes null for the user id; deleteContactsInfoByUserIdAndContactsId calls the same
        // service method with a real user id.
        personalInfoService.deleteContactsInfo(null, contactsId);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Long> deleteContactsInfoByUserIdAndContactsId(Long userId, Long contactsId) {
        //根据UserId和ContactsId删除单个联系人信息
        personalInfoService.deleteContactsInfo(userId, contactsId);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Long> addAddress(Long userId, AddressDto addressDto) {
        Long id = personalInfoService.addAddress(userId, addressDto);
        return new RestResponse<Long>(id);
    }

    @Override
    public RestResponse<Long> updateAddress(Long userId, Long addressId, AddressDto addressDto) {
        // The address id from the path replaces the body's id before the update.
        addressDto.setId(addressId);
        personalInfoService.updateAddress(userId, addressDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Long> deleteAddress(Long addressId) {
        // Passes null for the user id, unlike deleteAddressByUserIdAndAddressId, which passes the
        // caller's user id to the same service method.
        personalInfoService.deleteAddress(null, addressId);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Long> deleteAddressByUserIdAndAddressId(Long userId, Long addressId) {
        personalInfoService.deleteAddress(userId, addressId);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> setDefaultAddress(Long addressId) {
        // Passes null for the user id; setDefaultAddressByUserIdAndAddressId calls the same
        // service method with a user id.
        personalInfoService.setDefaultAddress(null, addressId);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> setDefaultAddressByUserIdAndAddressId(Long userId, Long id) {
        personalInfoService.setDefaultAddress(userId, id);
        return RestResponse.SUCCESS;
    }

    /**
     * 添加设备号
     */
    @Override
    public RestResponse<Long> addDevice(DeviceReqDto deviceDto) {
        // Returns the Long the service produces for the added device.
        return new RestResponse<>(personalInfoService.addDevice(deviceDto));
    }
}
