package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRoleRespDto;

import java.util.List;

/**
 * <p>EmployeeRoleService</p>
 *
 */
public interface IEmployeeRoleService {

    /**
     * 添加员工下角色信息
     *
     * @param userId 用户Id
     * @param employeeRoleReqDto 员工角色信息
     * @return ID
     */
    public Long addEmployeeRole(Long userId, EmployeeRoleReqDto employeeRoleReqDto);

    /**
     * 更新员工下角色信息
     *
     * @param userId 用户Id
     * @param employeeRoleReqDto 员工角色信息
     */
    public void modifyEmployeeRole(Long userId, EmployeeRoleReqDto employeeRoleReqDto);

    /**
     * 查询员工下限制角色的数量
     *
     * @param employeeIds 员工Ids
     * @param codes Codes
     * @return 角色数量
     */
    public List<RoleDto> queryRoleRelationCount(List<Long> employeeIds, List<String> codes);

    /**
     * 设置超级管理员
     *
     * @param userId 用户Id
     * @param employeeRoleReqDto 员工角色信息
     */
    @Deprecated
    public Long setSuperAdmin(Long userId, EmployeeRoleReqDto employeeRoleReqDto);

    /**
     * 根据应用实例Id和员工角色信息查询员工下角色信息
     *
     * @param employeeRoleReqDto 应用实例Id和员工角色信息
     * @return 员工下角色信息
     */
    public List<EmployeeRoleRespDto> queryList(EmployeeRoleReqDto employeeRoleReqDto);

}
