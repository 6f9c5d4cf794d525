/*
 * Exposes export search and export template requests under /v1/account/common. Each request object
 * goes unchanged to an injected ICommonQueryApi, and its RestResponse is returned as is, with no
 * checks, logging or conversion here.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.ExportBaseReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICommonQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * CommonRest服务实现类
 * 
 **/
@RestController
@RequestMapping(value="/v1/account/common")
public class CommonRest implements ICommonQueryApi {

	@Resource
	private ICommonQueryApi commonQueryApi;



	@Override
	public RestResponse<String> exportSearch(ExportBaseReqDto exportBaseReqDto) {
		return commonQueryApi.exportSearch(exportBaseReqDto);
	}

	@Override
	public RestResponse<String> exportTemplate(ExportBaseReqDto exportBaseReqDto) {
		return commonQueryApi.exportTemplate(exportBaseReqDto);
	}
}
