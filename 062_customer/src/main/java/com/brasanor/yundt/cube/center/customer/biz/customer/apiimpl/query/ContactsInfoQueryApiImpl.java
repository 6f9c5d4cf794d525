/*
 * Read-only contacts API that fetches one contact record by id, or a PageHelper page of records
 * matching a query dto. Each lookup is delegated to IContactsInfoService and its result is wrapped
 * in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.ContactsInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IContactsInfoQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IContactsInfoService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 联系人信息
 * 
 */
@Service("contactsInfoQueryApi")
public class ContactsInfoQueryApiImpl implements IContactsInfoQueryApi {

    @Resource
    private IContactsInfoService contactsInfoService;

    @Override
    public RestResponse<ContactsInfoRespDto> queryContactsInfoById(Long id) {
        return new RestResponse<>(contactsInfoService.queryContactsInfoById(id));
    }

    @Override
    public RestResponse<PageInfo<ContactsInfoRespDto>> queryContactsInfoByPage(ContactsInfoQueryReqDto reqDto, Integer pageNum,
                                                                               Integer pageSize) {
        // Filtering comes from reqDto and paging from pageNum and pageSize, all forwarded
        // unchanged to the service, which builds the PageInfo.
        return new RestResponse<>(contactsInfoService.queryContactsInfoByPage(reqDto, pageNum, pageSize));
    }
}
