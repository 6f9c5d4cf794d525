/*
 * Serves personal-information records under /v1/personal-info. Creation and update go to the
 * injected IPersonalInfoApi, and every lookup goes to IPersonalInfoQueryApi. Create and update
 * validate their JSON body before delegating. Most lookups pass a filter string through untouched,
 * leaving its meaning to the query bean. Results come back in the delegate's RestResponse without
 * change.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IPersonalInfoApi;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoExtDto;
import com.brasanor.yundt.cube.center.user.api.query.IPersonalInfoQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = { "/v1/personal-info" })
public class PersonalInfoRest implements IPersonalInfoApi,IPersonalInfoQueryApi{

	@Resource
	private IPersonalInfoQueryApi  personalInfoQueryApi;
	@Resource
	private IPersonalInfoApi  personalInfoApi;
	
	
	// If the body breaks the constraints on PersonalInfoExtDto, @Valid rejects it and the delegate
	// is never called.
	@Override
	public RestResponse<Long> addPersonalInfo(@Valid @RequestBody PersonalInfoExtDto personInfoExtDto) {
		return personalInfoApi.addPersonalInfo(personInfoExtDto);
	}


	// Validation works the same as in addPersonalInfo. The record to change is named by the {id}
	// path segment, not by a field in the body.
	@Override
	public RestResponse<Void> updatePersonalInfo(@PathVariable("id") Long id, @Valid @RequestBody PersonalInfoExtDto personalInfoExtDto) {
		return personalInfoApi.updatePersonalInfo(id, personalInfoExtDto);
	}


	// filter is a required request parameter, so a call without it fails before reaching the query
	// bean. queryBySourceUid and queryByids require it the same way.
	@Override
	public RestResponse<PersonalInfoExtDto> queryByid(@PathVariable("id") Long id, @RequestParam("filter") String filter) {
		return personalInfoQueryApi.queryByid(id, filter);
	}
	
	// No defaults are declared here for pageNum or pageSize; whatever values arrive go to the
	// delegate unchanged.
	@Override
	public RestResponse<PageInfo<PersonalInfoExtDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return personalInfoQueryApi.queryByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<PersonalInfoExtDto> queryBySourceUid(@PathVariable("sourceUid") Long sourceUid, @RequestParam("filter") String filter) {
		return personalInfoQueryApi.queryBySourceUid(sourceUid, filter);
	}


	// ids accepts a comma-separated value, so ids=4,8 becomes the list [4, 8].
	@Override
	public RestResponse<List<PersonalInfoExtDto>> queryByids(@RequestParam("ids") List<Long> ids, @RequestParam("filter") String filter) {
		return personalInfoQueryApi.queryByids(ids, filter);
	}


	// This is the only lookup without a filter; it also returns the plain PersonalInfoDto rather
	// than the extended DTO.
	@Override
	public RestResponse<PersonalInfoDto> queryByPosition(@RequestParam("position") String position) {
		return personalInfoQueryApi.queryByPosition(position);
	}
 
}
