/*
 * Serves post-assignment queries as a Spring service. Each of its three methods passes its single
 * argument to the injected IEmployeePostService and wraps the returned list in a RestResponse,
 * with no logic of its own.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.EmployeePostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostEmployeeQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePostPagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostEmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.query.IPostAssignmentQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeePostService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("postAssignmentQueryApi")
public class PostAssignmentQueryApiImpl implements IPostAssignmentQueryApi {

	/**
	 * The only dependency here; all three queries route through it.
	 */
	@Resource
	private IEmployeePostService rEmployeePostService;

	/**
	 * Lists posts for the employee identified by employeeNo.
	 */
	@Override
	public RestResponse<List<PostPagerRespDto>> postList(String employeeNo) {
		return new RestResponse<>(rEmployeePostService.postList(employeeNo));
	}

	/**
	 * Lists from the employee side, while postEmployeeList below lists from the post side; each
	 * takes its own request DTO.
	 */
	@Override
	public RestResponse<List<EmployeePostPagerRespDto>> employeePostList(EmployeePostQueryReqDto employeePostQueryReqDto) {
		return new RestResponse<>(rEmployeePostService.employeePostList(employeePostQueryReqDto));
	}

	@Override
	public RestResponse<List<PostEmployeePagerRespDto>> postEmployeeList(PostEmployeeQueryReqDto postEmployeeQueryReqDto) {
		return new RestResponse<>(rEmployeePostService.postEmployeeList(postEmployeeQueryReqDto));
	}
}
