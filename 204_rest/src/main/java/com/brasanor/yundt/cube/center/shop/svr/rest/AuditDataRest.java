/*
 * Exposes audit-data lookups and removal over HTTP under /v2/audit/data, adding no logic of its
 * own: each handler hands its arguments unchanged to one of two injected beans and returns that
 * bean's RestResponse as is. Reads go to the query bean and the single removal goes to the command
 * bean, so behaviour changes belong in those beans, not here.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IAuditDataApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditDataRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IAuditDataQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 待审核信息接口服务
 */
@Api(tags = "店铺中心：待审核信息接口服务")
@RestController
@RequestMapping(value = "/v2/audit/data")
public class AuditDataRest implements IAuditDataApi, IAuditDataQueryApi{
	
	/**
	 * Both delegates are looked up by bean name, because this controller itself implements
	 * IAuditDataApi and IAuditDataQueryApi, so a match by type alone could find more than one
	 * candidate.
	 */
	@Resource(name = "auditDataApi")
	private IAuditDataApi auditDataApi;
	@Resource(name = "auditDataQueryApi")
	private IAuditDataQueryApi auditDataQueryApi;
	
	
	@Override
	public RestResponse<AuditDataRespDto> queryAuditDataByKey(@Valid @NotNull @Min(1L) @PathVariable("id") Long id) {		
		return auditDataQueryApi.queryAuditDataByKey(id);
	}
	
	@Override
	public RestResponse<List<AuditDataRespDto>> queryList(@ModelAttribute AuditQueryReqDto auditQueryReqDto) {
		return auditDataQueryApi.queryList(auditQueryReqDto);
	}
	
	@Override
	public RestResponse<PageInfo<AuditDataRespDto>> queryPage(@ModelAttribute AuditQueryReqDto auditQueryReqDto) {
		return auditDataQueryApi.queryPage(auditQueryReqDto);
	}

	
	@Override
	public RestResponse<Void> removeById(@PathVariable("auditDataId") Long auditDataId) {
		return auditDataApi.removeById(auditDataId);
	}


}
