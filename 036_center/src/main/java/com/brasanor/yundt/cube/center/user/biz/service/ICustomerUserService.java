/*
 * Declares create, update, delete and lookup for three kinds of customer record: addresses,
 * billing details and contacts. Each kind can be listed by one organisation id or by a list of
 * them. Adds return the new Long id, while updates carry the record's id inside the DTO rather
 * than as a separate argument, and deletes take only the id.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;

import java.util.List;

/**
 * 客户(组织信息)的地址、发票、联系人服务
 */
public interface ICustomerUserService {

    Long addCustomerAddress(AddressDto addressDto);

    void updateCustomerAddress(AddressDto addressDto);

    void deleteCustomerAddress(Long id);

    Long addCustomerBillInfo(BillInfoDto billInfoDto);

    void updateCustomerBillInfo(BillInfoDto billInfoDto);

    void deleteCustomerBillInfo(Long id);

    Long addCustomerContactsInfo(ContactsInfoDto contactsInfoDto);

    void updateCustomerContactsInfo(ContactsInfoDto contactsInfoDto);

    void deleteCustomerContactsInfo(Long id);

    AddressDto queryAddressById(Long id);

    List<AddressDto> queryAddressListByOrgInfoId(Long orgInfoId);

    List<AddressDto> queryAddressListByOrgInfoIdList(List<Long> orgInfoIds);

    BillInfoDto queryBillInfoById(Long id);

    List<BillInfoDto> queryBillInfoListByOrgInfoId(Long orgInfoId);

    List<BillInfoDto> queryBillInfoListByOrgInfoIdList(List<Long> orgInfoIds);

    ContactsInfoDto queryContactsInfoById(Long id);

    List<ContactsInfoDto> queryContactsInfoListByOrgInfoId(Long orgInfoId);

    List<ContactsInfoDto> queryContactsInfoListByOrgInfoIdList(List<Long> orgInfoIds);
}
