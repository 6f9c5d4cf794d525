/*
 * Query endpoints for business extensions, delegating a single lookup and a paged search to the
 * extension service and wrapping each result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizExtensionQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizExtensionQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IBizExtensionService;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务扩展 接口实现
 * </p>
 *
 */
@Service("bizExtensionQueryApi")
public class BizExtensionQueryApiImpl implements IBizExtensionQueryApi {
	@Autowired
	private IBizExtensionService bizExtensionService;

	@Override
	public RestResponse<BizExtensionQueryRespDto> queryByCode(BizExtensionSingleQueryReqDto extensionSingleQueryReqDto) {
		// The code is read out of the request and passed alongside the whole request, so a null
		// request throws NullPointerException here before the service is reached.
		return new RestResponse<BizExtensionQueryRespDto>(
				bizExtensionService.queryByCode(extensionSingleQueryReqDto.getCode(), extensionSingleQueryReqDto));
	}

	/* 通过分页条件 查询集合 */

	@Override
	public RestResponse<PageInfo<BizExtensionQueryRespDto>> queryByPage(BizExtensionQueryReqDto bizExtensionQueryReqDto,
			Integer pageNum, Integer pageSize) {
		// Filter, page number and page size go to the service unchanged, and the resulting
		// PageInfo is returned as is.
		return new RestResponse<PageInfo<BizExtensionQueryRespDto>>(
				bizExtensionService.queryByPage(bizExtensionQueryReqDto, pageNum, pageSize));
	}

}
