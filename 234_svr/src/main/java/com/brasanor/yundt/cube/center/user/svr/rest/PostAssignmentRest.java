/*
 * Serves post assignment operations under /v1/post-assignment. It implements IPostAssignmentApi
 * and IPostAssignmentQueryApi and forwards each call unchanged to an injected bean of the same
 * interface. assign and unassign go to postAssignmentApi, and the three list queries go to
 * postAssignmentQueryApi. Nothing is converted, cached or caught here.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.IPostAssignmentApi;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.EmployeePostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostAssignmentReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostEmployeeQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePostPagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostEmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.query.IPostAssignmentQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/post-assignment")
public class PostAssignmentRest implements IPostAssignmentApi, IPostAssignmentQueryApi {

    @Resource
    private IPostAssignmentApi postAssignmentApi;
    @Resource
    private IPostAssignmentQueryApi postAssignmentQueryApi;

    @Override
    public RestResponse<Void> assign(@Validated @RequestBody PostAssignmentReqDto assignReqDto) {
        return postAssignmentApi.assign(assignReqDto);
    }

    /**
     * The assignment is identified by the employeeNo and postCode strings from the path rather
     * than by a numeric id.
     */
    @Override
    public RestResponse<Void> unassign(@PathVariable("employeeNo") String employeeNo, @PathVariable("postCode") String postCode) {
        return postAssignmentApi.unassign(employeeNo, postCode);
    }

    @Override
    public RestResponse<List<PostPagerRespDto>> postList(@PathVariable("employeeNo") String employeeNo) {
        return postAssignmentQueryApi.postList(employeeNo);
    }

    /**
     * The query DTO is passed whole to the delegate, which applies its criteria.
     */
    @Override
    public RestResponse<List<EmployeePostPagerRespDto>> employeePostList(EmployeePostQueryReqDto queryReqDto) {
        return postAssignmentQueryApi.employeePostList(queryReqDto);
    }

    @Override
    public RestResponse<List<PostEmployeePagerRespDto>> postEmployeeList(PostEmployeeQueryReqDto queryReqDto) {
        return postAssignmentQueryApi.postEmployeeList(queryReqDto);
    }
}
