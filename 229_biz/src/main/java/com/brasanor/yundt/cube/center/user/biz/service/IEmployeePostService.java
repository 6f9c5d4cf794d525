package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.EmployeePostQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostAssignmentReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostEmployeeQueryReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePostPagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostEmployeePagerRespDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.PostPagerRespDto;

import java.util.List;

/**
 * <p>
 * 员工岗位关系表 服务类
 * </p>
 *
 */
public interface IEmployeePostService {

    /**
     * 分配员工岗位
     *
     * @param assignmentReqDto
     */
    void assign(PostAssignmentReqDto assignmentReqDto);

    /**
     * 去除岗位与员工
     *
     * @param employeeId
     * @param postId
     */
    void unAssign(String employeeId, String postId);

    /**
     * 岗位下的员工列表
     *
     * @param postId
     * @return
     */
    List<EmployeePagerRespDto> employeeList(String postId);

    /**
     * 员工岗位列表
     *
     * @param employeeId
     * @return
     */
    List<PostPagerRespDto> postList(String employeeId);

    /**
     * 员工岗位列表
     *
     * @param reqDto
     * @return
     */
    List<EmployeePostPagerRespDto> employeePostList(EmployeePostQueryReqDto reqDto);

    /**
     * 岗位员工信息列表
     *
     * @param reqDto
     * @return
     */
    List<PostEmployeePagerRespDto> postEmployeeList(PostEmployeeQueryReqDto reqDto);
}
