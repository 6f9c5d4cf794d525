/*
 * Manages a customer organisation's addresses, bill infos and contacts. Each add or update copies
 * the DTO field by field into a new entity and writes it through that kind's data access object,
 * deletes go by id through logicDeleteById, and reads convert entities back to DTOs. Addresses
 * carry one extra step: when an add or update leaves status equal to 1, a follow-up call passes
 * the org id, address type and row id to updateStatusByOrgInfoId inside the same transaction as
 * the write. List lookups share one pattern, in which the single-org variants wrap the id in a
 * one-element list and delegate to the list variants.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.biz.service.ICustomerUserService;
import com.brasanor.yundt.cube.center.user.dao.das.AddressDas;
import com.brasanor.yundt.cube.center.user.dao.das.BillInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.ContactsInfoDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AddressEo;
import com.brasanor.yundt.cube.center.user.dao.eo.BillInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ContactsInfoEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户(组织信息)的地址、发票、联系人服务实现
 */
@Service
public class CustomerUserServiceImpl implements ICustomerUserService {

    @Resource
    private AddressDas addressDas;

    @Resource
    private BillInfoDas billInfoDas;

    @Resource
    private ContactsInfoDas contactsInfoDas;

    /**
     * Runs in a transaction that rolls back on any Exception, so a failure in the status call also
     * undoes the insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCustomerAddress(AddressDto addressDto) {
        AddressEo eo = new AddressEo();
        DtoHelper.dto2Eo(addressDto, eo);
        addressDas.insert(eo);
        // Integer.valueOf(1).equals keeps a null status from being unboxed; a null or any other
        // value skips the status call.
        if (Integer.valueOf(1).equals(eo.getStatus())) {
            addressDas.updateStatusByOrgInfoId(eo.getOrgInfoId(), eo.getAddressType(), eo.getId());
        }
        return eo.getId();
    }

    /**
     * Shares the add path's transaction rule, so the status call and the update commit or roll
     * back together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateCustomerAddress(AddressDto addressDto) {
        AddressEo eo = new AddressEo();
        DtoHelper.dto2Eo(addressDto, eo);
        addressDas.updateSelective(eo);
        // The DTO need not carry org id or address type, so the status step rereads the stored row
        // for them rather than trusting eo.
        if (Integer.valueOf(1).equals(eo.getStatus())) {
            // The reread runs after the update in the same transaction, so saved already holds the
            // values just written.
            AddressEo saved = addressDas.selectByPrimaryKey(eo.getId());
            addressDas.updateStatusByOrgInfoId(saved.getOrgInfoId(), saved.getAddressType(), saved.getId());
        }
    }

    @Override
    public void deleteCustomerAddress(Long id) {
        addressDas.logicDeleteById(id);
    }

    @Override
    public Long addCustomerBillInfo(BillInfoDto billInfoDto) {
        // Bill info and contact writes carry no transaction annotation; each is a single call to
        // its data access object.
        BillInfoEo eo = new BillInfoEo();
        DtoHelper.dto2Eo(billInfoDto, eo);
        billInfoDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void updateCustomerBillInfo(BillInfoDto billInfoDto) {
        BillInfoEo eo = new BillInfoEo();
        DtoHelper.dto2Eo(billInfoDto, eo);
        billInfoDas.updateSelective(eo);
    }

    @Override
    public void deleteCustomerBillInfo(Long id) {
        billInfoDas.logicDeleteById(id);
    }

    @Override
    public Long addCustomerContactsInfo(ContactsInfoDto contactsInfoDto) {
        ContactsInfoEo eo = new ContactsInfoEo();
        DtoHelper.dto2Eo(contactsInfoDto, eo);
        contactsInfoDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void updateCustomerContactsInfo(ContactsInfoDto contactsInfoDto) {
        ContactsInfoEo eo = new ContactsInfoEo();
        DtoHelper.dto2Eo(contactsInfoDto, eo);
        contactsInfoDas.updateSelective(eo);
    }

    @Override
    public void deleteCustomerContactsInfo(Long id) {
        contactsInfoDas.logicDeleteById(id);
    }

    @Override
    public AddressDto queryAddressById(Long id) {
        // Returns null rather than an empty DTO when no row has this id; queryBillInfoById and
        // queryContactsInfoById behave the same way.
        AddressEo eo = addressDas.selectByPrimaryKey(id);
        if (eo == null) {
            return null;
        }
        AddressDto dto = new AddressDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    @Override
    public List<AddressDto> queryAddressListByOrgInfoId(Long orgInfoId) {
        // Wraps the id in a one-element list, so single and batch lookups share one query path;
        // the bill and contact variants do the same.
        return queryAddressListByOrgInfoIdList(Lists.newArrayList(orgInfoId));
    }

    @Override
    public List<AddressDto> queryAddressListByOrgInfoIdList(List<Long> orgInfoIds) {
        List<AddressDto> dtoList = new ArrayList<>();
        // A null or empty input returns a fresh empty list without touching the database, which
        // also keeps an empty IN clause out of the SQL.
        if (CollectionUtils.isEmpty(orgInfoIds)) {
            return dtoList;
        }
        AddressEo eo = new AddressEo();
        // The filter names the database column org_info_id, not the Java property, so a column
        // rename must be mirrored here and in the bill and contact lookups.
        eo.setSqlFilters(Lists.newArrayList(SqlFilter.in("org_info_id", orgInfoIds)));
        // Each row the store returns is copied into a new AddressDto and appended to dtoList in
        // the store's order.
        DtoHelper.eoList2DtoList(addressDas.select(eo), dtoList, AddressDto.class);
        return dtoList;
    }

    @Override
    public BillInfoDto queryBillInfoById(Long id) {
        BillInfoEo eo = billInfoDas.selectByPrimaryKey(id);
        if (eo == null) {
            return null;
        }
        BillInfoDto dto = new BillInfoDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    @Override
    public List<BillInfoDto> queryBillInfoListByOrgInfoId(Long orgInfoId) {
        return queryBillInfoListByOrgInfoIdList(Lists.newArrayList(orgInfoId));
    }

    @Override
    public List<BillInfoDto> queryBillInfoListByOrgInfoIdList(List<Long> orgInfoIds) {
        List<BillInfoDto> dtoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(orgInfoIds)) {
            return dtoList;
        }
        BillInfoEo eo = new BillInfoEo();
        eo.setSqlFilters(Lists.newArrayList(SqlFilter.in("org_info_id", orgInfoIds)));
        DtoHelper.eoList2DtoList(billInfoDas.select(eo), dtoList, BillInfoDto.class);
        return dtoList;
    }

    @Override
    public ContactsInfoDto queryContactsInfoById(Long id) {
        ContactsInfoEo eo = contactsInfoDas.selectByPrimaryKey(id);
        if (eo == null) {
            return null;
        }
        ContactsInfoDto dto = new ContactsInfoDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    @Override
    public List<ContactsInfoDto> queryContactsInfoListByOrgInfoId(Long orgInfoId) {
        return queryContactsInfoListByOrgInfoIdList(Lists.newArrayList(orgInfoId));
    }

    @Override
    public List<ContactsInfoDto> queryContactsInfoListByOrgInfoIdList(List<Long> orgInfoIds) {
        List<ContactsInfoDto> dtoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(orgInfoIds)) {
            return dtoList;
        }
        ContactsInfoEo eo = new ContactsInfoEo();
        eo.setSqlFilters(Lists.newArrayList(SqlFilter.in("org_info_id", orgInfoIds)));
        DtoHelper.eoList2DtoList(contactsInfoDas.select(eo), dtoList, ContactsInfoDto.class);
        return dtoList;
    }
}
