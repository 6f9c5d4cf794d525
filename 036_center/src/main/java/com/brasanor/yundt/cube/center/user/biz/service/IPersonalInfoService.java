/*
 * Declares a user's personal record and its attached bill titles, contacts, addresses and devices,
 * each with add, update, delete and example-based paged queries. Most writes take the owning
 * userId first and return a Long; single-record reads by id take a filter string alongside the id.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.DeviceDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserInvoiceTitleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.DeviceReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 个人信息 服务类
 * </p>
 */
public interface IPersonalInfoService {

    /**
     * Answers with a boolean only, so a caller learns nothing about which record holds the
     * identity-card number.
     */
    boolean checkIdCardUnique(String identityCard);

    Long addPersonalInfo(Long userId, PersonalInfoDto personalInfoDto);

    Long updatePersonalInfo(Long userId, PersonalInfoDto personalInfoDto);

    /**
     * Two reads take the same personalInfoId and return the same PersonalInfoDto type under
     * different names.
     */
    PersonalInfoDto queryByPersonalInfoId(Long personalInfoId);

    PersonalInfoDto queryPersonalInfo(Long personalInfoId);

    PageInfo<PersonalInfoDto> queryByPersonalInfoExample(PersonalInfoDto personalInfoDto, Integer pageNumber, Integer pageSize);

    Long addBillInfo(Long userId, BillInfoDto billInfoDto);

    Long updateBillInfo(Long userId, BillInfoDto billInfoDto);

    /**
     * Takes no user id and returns void, unlike deleteContactsInfo and deleteAddress, which take
     * the owner and return a Long.
     */
    void deleteBillInfo(Long billInfoId);

    /**
     * The default bill title is set through a UserInvoiceTitleDto, whereas setDefaultAddress takes
     * the user and address ids and returns a boolean.
     */
    void setDefaultBillInfo(UserInvoiceTitleDto userInvoiceTitleDto);

    BillInfoDto queryByBillInfoId(Long billInfoId,String filter);

    PageInfo<BillInfoDto> queryByBillInfoExample(BillInfoDto billInfoDto, Integer pageNumber, Integer pageSize);

    Long addContactsInfo(Long userId, ContactsInfoDto contactsInfoDto);

    Long updateContactsInfo(Long userId, ContactsInfoDto contactsInfoDto);

    Long deleteContactsInfo(Long userId, Long contactsId);

    ContactsInfoDto queryByContactId(Long contactId,String filter);

    PageInfo<ContactsInfoDto> queryByContactExample(ContactsInfoDto contactsInfoDto, Integer pageNumber, Integer pageSize);

    Long addAddress(Long userId, AddressDto addressDto);

    Long updateAddress(Long userId, AddressDto addressDto);

    Long deleteAddress(Long userId, Long addressId);

    AddressDto queryByAddressId(Long addressId,String filter);

    PageInfo<AddressDto> queryByAddressExample(AddressDto addressDto, Integer pageNumber, Integer pageSize);

    List<AddressDto> queryAddressByUserId(Long userId);

    boolean setDefaultAddress(Long userId, Long addressId);

    PageInfo<ContactsInfoDto> queryContactsByExample(Long userId, String filter, Integer pageNum, Integer pageSize);

    /**
     * Devices are added from a request DTO, while queryDeviceById takes a userId and returns a
     * list.
     */
    Long addDevice(DeviceReqDto deviceDto);

    List<DeviceDto> queryDeviceById(Long userId);
}
