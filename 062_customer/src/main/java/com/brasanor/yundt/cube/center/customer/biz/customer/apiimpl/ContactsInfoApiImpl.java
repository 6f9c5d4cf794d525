/*
 * Exposes contact add, modify and remove through IContactsInfoApi, each delegated directly to the
 * injected IContactsInfoService with no checks of its own. Add returns the service's Long in a
 * RestResponse; modify and remove return RestResponse.VOID after the service returns.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.IContactsInfoApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ContactsInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IContactsInfoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name contactsInfoApi.
 */
@Service(value="contactsInfoApi")
public class ContactsInfoApiImpl implements IContactsInfoApi {

	@Resource
	private IContactsInfoService contactsInfoService;

	@Override
	public RestResponse<Long> addContactsInfo(ContactsInfoAddReqDto contactsInfoAddReqDto) {
		return new RestResponse<Long>(contactsInfoService.addContactsInfo(contactsInfoAddReqDto));
	}

	@Override
	public RestResponse<Void> modifyContactsInfo(ContactsInfoModifyReqDto contactsInfoModifyReqDto) {
		contactsInfoService.modifyContactsInfo(contactsInfoModifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeContactsInfo(Long contactsId) {
		// The id is passed through as given, so a null id is handled or rejected entirely by the
		// service.
		contactsInfoService.removeContactsInfo(contactsId);
		return RestResponse.VOID;
	}
}
