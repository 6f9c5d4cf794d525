/*
 * Exposes customer contacts (客户联系人) under /v1/contact as thin pass-through endpoints. Add, modify
 * and remove are forwarded to the injected IContactsInfoApi bean, and lookups by id or by page go
 * to the IContactsInfoQueryApi bean. Each response is returned exactly as the bean produced it.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.IContactsInfoApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.ContactsInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IContactsInfoQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户联系人
 */
@RestController
@RequestMapping(value = "/v1/contact")
public class ContactsInfoRest implements IContactsInfoApi,IContactsInfoQueryApi {
    @Resource
    private IContactsInfoApi contactsInfoApi;
    @Resource
    private IContactsInfoQueryApi contactsInfoQueryApi;

    /**
     * Bean validation on the body runs first, so only a valid DTO is forwarded. The Long the write
     * bean returns is passed back to the caller.
     */
    @Override
    public RestResponse<Long> addContactsInfo(@Valid @RequestBody ContactsInfoAddReqDto reqDto) {
        return contactsInfoApi.addContactsInfo(reqDto);
    }

    @Override
    public RestResponse<Void> modifyContactsInfo(@Valid @RequestBody ContactsInfoModifyReqDto reqDto) {
        return contactsInfoApi.modifyContactsInfo(reqDto);
    }

    /**
     * The {id} path segment is bound to id and forwarded without any check here.
     */
    @Override
    public RestResponse<Void> removeContactsInfo(@PathVariable(value = "id") Long id) {
        return contactsInfoApi.removeContactsInfo(id);
    }

    /**
     * Read calls go to the query bean, never to the write bean.
     */
    @Override
    public RestResponse<ContactsInfoRespDto> queryContactsInfoById(@PathVariable(value = "id") Long id) {
        return contactsInfoQueryApi.queryContactsInfoById(id);
    }

    /**
     * Missing paging parameters become page 1 with 10 rows. The filter DTO is filled from query
     * parameters.
     */
    @Override
    public RestResponse<PageInfo<ContactsInfoRespDto>> queryContactsInfoByPage(@SpringQueryMap ContactsInfoQueryReqDto reqDto,
                                                                               @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return contactsInfoQueryApi.queryContactsInfoByPage(reqDto, pageNum, pageSize);
    }

}
