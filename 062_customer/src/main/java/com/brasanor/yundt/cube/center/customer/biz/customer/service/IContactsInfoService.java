package com.brasanor.yundt.cube.center.customer.biz.customer.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.ContactsInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @description: 客户联系人Service接口
 */
public interface IContactsInfoService {

    /**
     * 新增客户联系人
     * @param contactsInfoAddReqDto
     * @return
     */
    public Long addContactsInfo(ContactsInfoAddReqDto contactsInfoAddReqDto);

    /**
     * 修改客户联系人
     * @param contactsInfoModifyReqDto
     */
    public void modifyContactsInfo(ContactsInfoModifyReqDto contactsInfoModifyReqDto);

    /**
     * 删除客户联系人
     * @param id
     */
    public void removeContactsInfo(Long id);

    /**
     * 根据id查询客户联系人
     * @param id
     * @return
     */
    public ContactsInfoRespDto queryContactsInfoById(Long id);

    /**
     * 分页查询客户联系人
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<ContactsInfoRespDto> queryContactsInfoByPage(ContactsInfoQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据客户id查询所有的客户联系人
     * @param orgInfoId
     * @return
     */
    public List<ContactsInfoRespDto> queryContactsInfoListByOrgInfoId(Long orgInfoId);
}
