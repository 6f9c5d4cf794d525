/*
 * Forwards assigning and unassigning employees and posts to IEmployeePostService, and returns the
 * shared RestResponse.VOID when the call completes.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.IPostAssignmentApi;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostAssignmentReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeePostService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 组织岗位任务分配实现
 *
 */
@Service
public class PostAssignmentApiImpl implements IPostAssignmentApi {

    @Resource
    private IEmployeePostService rUserPostService;

    @Override
    public RestResponse<Void> assign(PostAssignmentReqDto postAssignmentReqDto) {
        rUserPostService.assign(postAssignmentReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> unassign(String employeeNo, String postCode) {
        // The API method is unassign while the service method is unAssign; the arguments keep
        // their order.
        rUserPostService.unAssign(employeeNo, postCode);
        return RestResponse.VOID;
    }
}
