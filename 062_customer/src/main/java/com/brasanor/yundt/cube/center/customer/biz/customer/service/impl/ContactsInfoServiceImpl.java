/*
 * Spring service for contact records that belong to an organization: request DTOs are copied into
 * ContactsInfoEo entities and persisted through ContactsInfoDas, and query results are copied back
 * into ContactsInfoRespDto objects. Add and modify each run in one transaction, so the row write
 * and any follow-up status update commit or roll back together; any exception triggers rollback.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.lang.Assert;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.ContactsInfoRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IContactsInfoService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.ContactsInfoDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.ContactsInfoEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ContactsInfoServiceImpl implements IContactsInfoService {

    @Resource
    private ContactsInfoDas contactsInfoDas;

    @Resource
    private ICustomerExtService customerExtService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addContactsInfo(ContactsInfoAddReqDto reqDto) {
        // Hutool's Assert throws IllegalArgumentException on a null organization id, so nothing is
        // written.
        Assert.notNull(reqDto.getOrgInfoId(), "组织ID不能为空");

        ContactsInfoEo contactsInfoEo = new ContactsInfoEo();
        DtoHelper.dto2Eo(reqDto, contactsInfoEo);
        // The id returned and passed to the status update is read from this same entity after
        // insert, so it relies on insert filling in the generated id.
        contactsInfoDas.insert(contactsInfoEo);

        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw; a status of null or anything but 1 skips the update.
        if (null != reqDto.getStatus() && reqDto.getStatus() == 1) {
            // Called with both the organization id and this record's id.
            contactsInfoDas.updateStatusByOrgInfoId(contactsInfoEo.getOrgInfoId(), contactsInfoEo.getId());
        }

        return contactsInfoEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyContactsInfo(ContactsInfoModifyReqDto reqDto) {
        Assert.notNull(reqDto.getOrgInfoId(), "组织ID不能为空");

        ContactsInfoEo contactsInfoEo = new ContactsInfoEo();
        DtoHelper.dto2Eo(reqDto, contactsInfoEo);
        // Selective update, so fields left null in the request keep their stored values.
        contactsInfoDas.updateSelective(contactsInfoEo);

        // Same rule as in add, but the id comes from the request DTO rather than a generated key.
        if (null != reqDto.getStatus() && reqDto.getStatus() == 1) {
            contactsInfoDas.updateStatusByOrgInfoId(contactsInfoEo.getOrgInfoId(), contactsInfoEo.getId());
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeContactsInfo(Long id) {
        contactsInfoDas.deleteById(id);
    }

    @Override
    public ContactsInfoRespDto queryContactsInfoById(Long id) {
        ContactsInfoEo contactsInfoEo = contactsInfoDas.selectByPrimaryKey(id);
        if (contactsInfoEo == null) {
            // A missing id yields null rather than an exception, so callers must check.
            return null;
        }

        ContactsInfoRespDto contactsInfoRespDto = new ContactsInfoRespDto();
        DtoHelper.eo2Dto(contactsInfoEo, contactsInfoRespDto);

        return contactsInfoRespDto;
    }

    @Override
    public PageInfo<ContactsInfoRespDto> queryContactsInfoByPage(ContactsInfoQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        ContactsInfoEo contactsInfoEo = new ContactsInfoEo();
        DtoHelper.dto2Eo(reqDto, contactsInfoEo);
        // Newest records come first on every page.
        contactsInfoEo.addSqlOrderBy("create_time", SortOrder.DESC);

        PageInfo<ContactsInfoEo> eoPageInfo = contactsInfoDas.selectPage(contactsInfoEo, pageNum, pageSize);

        PageInfo<ContactsInfoRespDto> dtoPageInfo = new PageInfo<>();
        // Paging totals and counters are copied, but the entity list and page-number array are
        // excluded because the list is replaced with converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ContactsInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ContactsInfoRespDto.class);

        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public List<ContactsInfoRespDto> queryContactsInfoListByOrgInfoId(Long orgInfoId) {
        ContactsInfoEo contactsInfoEo = new ContactsInfoEo();
        contactsInfoEo.setOrgInfoId(orgInfoId);
        // Only orgInfoId is set, so it is the sole filter; the result is unpaged and is an empty
        // list when nothing matches.
        List<ContactsInfoEo> contactsInfoEoList = contactsInfoDas.select(contactsInfoEo);

        List<ContactsInfoRespDto> contactsInfoDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(contactsInfoEoList, contactsInfoDtoList, ContactsInfoRespDto.class);

        return contactsInfoDtoList;
    }
}
