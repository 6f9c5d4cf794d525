/*
 * Query endpoints for DTO definitions and their attributes, delegating to the DTO service and
 * wrapping results in a RestResponse. Two paged searches take a filter plus page number and size,
 * and one lookup returns every DTO for an app code and version as a list.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.DtoAttributeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DtoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DtoAttributeQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DtoQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IDtoQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IDtoService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("dtoQueryApi")
public class DtoQueryApiImpl implements IDtoQueryApi
{

	@Resource
	private IDtoService dtoService;

	@Override
	public RestResponse<PageInfo<DtoQueryRespDto>> queryDtoByPage(DtoQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(this.dtoService.queryDtoByPage(queryReqDto, pageNum, pageSize));
	}

	@Override
	public RestResponse<PageInfo<DtoAttributeQueryRespDto>> queryDtoAttributeByPage(DtoAttributeQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
		// Attributes are paged separately from their DTOs, with their own filter type.
		return new RestResponse<>(this.dtoService.queryDtoAttributeByPage(queryReqDto, pageNum, pageSize));
	}

	@Override
	public RestResponse<List<DtoQueryRespDto>> queryByAppCodeAndVersion(String appCode, String appVersion) {
		// Both app code and version are forwarded as given; the result is a plain list without
		// paging.
		return new RestResponse<>(this.dtoService.queryByAppCodeAndVersion(appCode, appVersion));
	}
}
