/*
 * Answers post queries as a Spring service. Post lookups, pages and combo-box entries go to
 * IPostService, while the employee list for a code goes to IEmployeePostService; either way the
 * result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BaseBatchDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBaseDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.query.IPostQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeePostService;
import com.brasanor.yundt.cube.center.user.biz.service.IPostService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.stereotype.Service;

/**
 * 岗位查询接口API实现类
 */
@Service("postQueryApi")
public class PostQueryApiImpl implements IPostQueryApi {
	
	@Resource
	private IPostService postService;

	/**
	 * Same service type that backs the post-assignment queries, held here under the name
	 * rUserPostService.
	 */
	@Resource
	private IEmployeePostService rUserPostService;

	@Override
	public RestResponse<PostReqDto> queryById(Long id) {
		return new RestResponse<>(postService.queryById(id));
	}

	/**
	 * Page size and number go to the service unchanged.
	 */
	@Override
	public RestResponse<PageInfo<PostPagerRespDto>> queryByPage(@SpringQueryMap PostQueryReqDto postQueryReqDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(postService.queryByPage(postQueryReqDto, pageNum, pageSize));
	}

	/**
	 * Only the list inside the batch DTO is forwarded. A null baseBatchDto throws
	 * NullPointerException before the service is reached.
	 */
	@Override
	public RestResponse<List<PostBaseDto>> comboBox(BaseBatchDto<String> baseBatchDto) {
		return new RestResponse<>(postService.comboBox(baseBatchDto.getList()));
	}

	/**
	 * The code string is handed to the employee-post service, which returns the matching
	 * employees.
	 */
	@Override
	public RestResponse<List<EmployeePagerRespDto>> employeeList(String code) {
		return new RestResponse<>(rUserPostService.employeeList(code));
	}
}
