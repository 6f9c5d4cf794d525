/*
 * Reads per-user login configuration, either one user's raw config string or a page of configs
 * matching a JSON filter. The paged path parses the filter into a DTO and copies it into an entity
 * that the service uses as the query example. It then rebuilds a PageInfo of DTOs from the entity
 * page, copying the paging metadata and each row separately.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.identity.api.query.IUserLoginConfigQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserLoginConfigService;
import com.brasanor.yundt.cube.center.identity.dao.eo.UserLoginConfigEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

@Service("userLoginConfigQueryApi")
public class UserLoginConfigQueryApiImpl implements IUserLoginConfigQueryApi {

	@Resource
	IUserLoginConfigService userLoginConfigService;
	
	@Override
	public RestResponse<String> getUserLoginConfig(Long userId) {
		UserLoginConfigEo config = userLoginConfigService.selectByUserId(userId);
		// A user with no saved config gets a response carrying null rather than an error.
		if(config == null) return new RestResponse<String>(null);
		return new RestResponse<String>(config.getConfigs());
	}

	@Override
	public RestResponse<PageInfo<UserLoginConfigReqDto>> getUserLoginConfigs(
			@RequestParam(value = "filters") String filters, @RequestParam(value = "pageNum") Integer pageNum,
			@RequestParam(value = "pageSize") Integer pageSize) {
		
		// filters must be a JSON object whose field names match UserLoginConfigReqDto; fastjson
		// fills only the properties that match.
		UserLoginConfigReqDto loginConfigDto = JSON.parseObject(filters, UserLoginConfigReqDto.class);
		UserLoginConfigEo loginConfigEo = new UserLoginConfigEo();
		DtoHelper.dto2Eo(loginConfigDto, loginConfigEo);
		PageInfo<UserLoginConfigEo> pageInfo = userLoginConfigService.queryLoginConfigsByPage(loginConfigEo, pageNum, pageSize);
		PageInfo<UserLoginConfigReqDto> dtoPage = new PageInfo<>();
		// The paging metadata is copied, but "list" is excluded because the entity list holds a
		// different element type and is rebuilt below.
		BeanUtils.copyProperties(pageInfo, dtoPage, "list");
		List<UserLoginConfigReqDto> dtoList = new ArrayList<>();
		for (UserLoginConfigEo eo : pageInfo.getList()) {
			UserLoginConfigReqDto dto = new UserLoginConfigReqDto();
			BeanUtils.copyProperties(eo, dto);
			// The entity field configs and the DTO field loginConfig have different names, so
			// copyProperties skips this value and it is set by hand.
			dto.setLoginConfig(eo.getConfigs());
			dtoList.add(dto);
		}
		dtoPage.setList(dtoList);
		return new RestResponse<>(dtoPage);
	}
}
