/*
 * Answers the extended post queries as a Spring service. Each of its three methods forwards its
 * arguments to the injected IPostExtService and returns the result wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostByOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgPostResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.PostRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IPostExtQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IPostExtService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 岗位查询接口API实现类 (扩展)
 */
@Service("postExtQueryApi")
public class PostExtQueryApiImpl implements IPostExtQueryApi {

	@Resource
	private IPostExtService postExtService;

	/**
	 * Single-post lookup by id; the service result is wrapped unchanged.
	 */
	@Override
	public RestResponse<PostRespDto> queryById(Long id) {
		return new RestResponse<>(postExtService.queryById(id));
	}

	/**
	 * Paging is carried out by the service from pageNum and pageSize; no cap is applied here.
	 */
	@Override
	public RestResponse<PageInfo<PostRespDto>> queryByPage(PostQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(postExtService.queryByPage(reqDto, pageNum, pageSize));
	}

	/**
	 * Matches posts against the organizations described in the request.
	 */
	@Override
	public RestResponse<List<OrgPostResDto>> filterByOrg(PostByOrgReqDto reqDto) {
		return new RestResponse<>(postExtService.filterByOrg(reqDto));
	}
}
