/*
 * Read-side endpoints for app-biz records, looked up through IAppBizService by id, by app code, as
 * a full list, or one page at a time. Each reply wraps the service result in a RestResponse
 * without further mapping. Filters arrive as JSON text and are parsed with fastjson only when they
 * are non-blank.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.IAppBizQueryApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IAppBizService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * IAppBizQueryApi Service实现类
 */
@Service("appBizQueryApi")
public class AppBizQueryApiImpl implements IAppBizQueryApi {

	@Resource
	private IAppBizService appBizService;

	@Override
	public RestResponse<AppBizQueryRespDto> queryById(Long id, String filter) {
		RequestDto dto = null;
		if (StringUtils.isNotBlank(filter)) {
			dto = JSON.parseObject(filter, RequestDto.class);
		}
		return new RestResponse<AppBizQueryRespDto>(appBizService.queryById(id));
	}

	@Override
	public RestResponse<List<AppBizQueryRespDto>> queryByAppCode(String appCode, String filter) {
        RequestDto dto = null;
        if (StringUtils.isNotBlank(filter)) {
            dto = JSON.parseObject(filter, RequestDto.class);
        }
		return new RestResponse<List<AppBizQueryRespDto>>(appBizService.queryByAppCode(appCode));

	}

    @Override
    public RestResponse<List<AppBizQueryRespDto>> queryAll(String filter) {
        RequestDto dto = null;
        if (StringUtils.isNotBlank(filter)) {
            dto = JSON.parseObject(filter, RequestDto.class);
        }
        return new RestResponse<List<AppBizQueryRespDto>>(appBizService.queryAll());
    }

    @Override
	public RestResponse<PageInfo<AppBizQueryRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		AppBizQueryReqDto appBizQueryReqDto = null;
		if (StringUtils.isNotBlank(filter)) {
			appBizQueryReqDto = JSON.parseObject(filter, AppBizQueryReqDto.class);
		} else {
			appBizQueryReqDto = new AppBizQueryReqDto();
		}
		return new RestResponse<PageInfo<AppBizQueryRespDto>>(appBizService.queryByPage(appBizQueryReqDto, pageNum, pageSize));
	}
}
