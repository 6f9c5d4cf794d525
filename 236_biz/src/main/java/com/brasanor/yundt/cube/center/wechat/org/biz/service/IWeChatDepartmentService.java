/*
 * Declares the department side of the WeChat organization service: create, update and delete a
 * department from a view object, two sync operations that each return a Long, a query for the
 * department ids and employees under one department, and a lookup of employee details by user ids.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.service;

import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.OrgAndEmployeeReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.SyncDepartmentDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.OrgAndEmployeeRespDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.WeChatEmployeeRespDto;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentCreateVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentDeleteVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentUpdateVo;

import java.util.List;

/**
 * Create, update and delete return nothing, so a caller gets no result back from them.
 * getEmployeeRespDtoList takes the same OrgAndEmployeeReqDto type as queryOrgAndEmployee, together
 * with the list of user ids to resolve.
 */
public interface IWeChatDepartmentService {

    /**
     * 企业微信 创建部门
     * @param departmentCreateVo
     */
    void createDepartment(DepartmentCreateVo departmentCreateVo);

    /**
     * 企业微信 修改部门
     * @param departmentUpdateVo
     */
    void updateDepartment(DepartmentUpdateVo departmentUpdateVo);

    /**
     * 企业微信 删除部门
     * @param departmentDeleteVo
     */
    void deleteDepartment(DepartmentDeleteVo departmentDeleteVo);

    /**
     * 同步部门
     * @param syncDepartmentDto
     * @return
     */
    Long syncDepartment(SyncDepartmentDto syncDepartmentDto);

    /**
     * 同步部门到Boc
     * @param syncDepartmentDto
     * @return
     */
    Long syncDepartmentToBoc(SyncDepartmentDto syncDepartmentDto);

    /**
     * 查询其中一个部门下所有的部门id、一个部门下所有的员工
     * @param orgAndEmployeeReqDto
     * @return
     */
    OrgAndEmployeeRespDto queryOrgAndEmployee(OrgAndEmployeeReqDto orgAndEmployeeReqDto);

    /**
     * 查询员工信息
     * @param userIds
     * @param orgAndEmployeeReqDto
     * @return
     */
    List<WeChatEmployeeRespDto> getEmployeeRespDtoList(List<String> userIds, OrgAndEmployeeReqDto orgAndEmployeeReqDto);

}
