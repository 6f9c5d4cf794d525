/*
 * Serves document queries as the bean docQueryApi: paged search, detail by id, the APIs bound to a
 * document and an overview list. Each call is forwarded to IDocService and wrapped in a
 * RestResponse. The implemented interface and several DTOs come from the center.data.api packages
 * while the others come from center.func.api, so each method's types must match these exact
 * imports.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocBindApiReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.DocQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DocOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IDocQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IDocService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 文档查询api
 * <p/>
 * 
 */
@Service("docQueryApi")
public class DocQueryApiImpl implements IDocQueryApi {

    @Resource
    private IDocService iDocService;

    @Override
    public RestResponse<PageInfo<DocRespDto>> queryByPage(DocQueryReqDto docQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(iDocService.queryByPage(docQueryReqDto, pageNum, pageSize));
    }

	@Override
	public RestResponse<DocDetailRespDto> queryById(Long docId) {
		return new RestResponse<>(iDocService.queryById(docId));
	}

    @Override
    public RestResponse<List<ApiRespDto>> queryBindApi(DocBindApiReqDto bindApiReqDto) {
        return new RestResponse<>(iDocService.queryBindApi(bindApiReqDto));
    }

    @Override
    public RestResponse<List<DocOverviewDto>> queryDocOverview() {
        // Takes no request arguments and returns the service's list of DocOverviewDto as is.
        return new RestResponse<>(iDocService.queryDocOverview());
    }
}
