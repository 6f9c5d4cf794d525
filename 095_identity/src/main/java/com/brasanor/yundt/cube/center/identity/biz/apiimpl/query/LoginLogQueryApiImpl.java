/*
 * Pages login-log records by asking a pluggable extension first and using the built-in search
 * service only when the extension returns null. Both entry points follow this order. The
 * structured query is turned into JSON so the extension always receives the same string-filter
 * form that findList passes.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogQueryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.brasanor.yundt.cube.center.identity.api.query.ILoginLogQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.ILoginLogSearchService;
import com.brasanor.yundt.cube.center.identity.conf.ext.ILoginLogManageExt;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("loginLogQueryApi")
public class LoginLogQueryApiImpl implements ILoginLogQueryApi {

	@Autowired
	private ILoginLogSearchService loginLogSearchService;

	/**
	 * Injected through the cube extension mechanism rather than Spring autowiring; a null page
	 * from it is the signal to run the default search.
	 */
	@CubeResource
	private ILoginLogManageExt loginLogManageExt;

    @Override
    public RestResponse<PageInfo<LoginLogRespDto>> findList(String filter, Integer pageNum, Integer pageSize) {
		PageInfo<LoginLogRespDto> pageInfo = loginLogManageExt.queryLoginLog(filter, pageNum,pageSize);
		// Only null triggers the fallback; an empty but non-null page from the extension is
		// returned and the search service is skipped.
		if (pageInfo == null) {
			pageInfo = loginLogSearchService.findList(filter, pageNum, pageSize);
		}
        return new RestResponse<PageInfo<LoginLogRespDto>>(pageInfo);
    }

	@Override
	public RestResponse<PageInfo<LoginLogRespDto>> queryPage(LoginLogQueryReqDto loginLogQueryReqDto, Integer pageNum, Integer pageSize) {
		// The request DTO is serialized with fastjson because the extension accepts only a string
		// filter.
		PageInfo<LoginLogRespDto> pageInfo = loginLogManageExt.queryLoginLog(JSONObject.toJSONString(loginLogQueryReqDto), pageNum,pageSize);
		if (pageInfo == null) {
			// The fallback receives the original DTO, not the JSON string built for the extension.
			pageInfo = loginLogSearchService.queryPage(loginLogQueryReqDto, pageNum,pageSize);
		}
        return new RestResponse<PageInfo<LoginLogRespDto>>(pageInfo);
	}

}
