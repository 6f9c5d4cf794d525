package com.brasanor.yundt.module.customer.api.dto.response.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.user.RoleQueryReqDto;
import com.github.pagehelper.PageInfo;

/**
 * ClassName:IEmployeeRoleService
 */
public interface IEmployeeRoleService {
    /**
     * 功能描述: <br>
     * 新增员工角色信息
     *
     * @param: [employeeId, employeeRoleReqDto]
     */
    RestResponse<Long> addEmployeeRole(Long employeeId, EmployeeRoleReqDto employeeRoleReqDto);


    /**
     * 功能描述: <br>
     * 修改员工角色信息
     * @param: [employeeId, employeeRoleReqDto]
     */
    RestResponse<Void> modifyEmployeeRole(Long employeeId, EmployeeRoleReqDto employeeRoleReqDto);

    /**
     * 功能描述:  设置员工角色为管理员
     * @param: [employeeId, employeeRoleReqDto]
     */
    RestResponse<Long> setSuperAdmin(Long employeeId, EmployeeRoleReqDto employeeRoleReqDto);

    /**
     * 角色分页查询
     *
     */
    RestResponse<PageInfo<RoleDto>> queryPageRoleInfo(RoleQueryReqDto roleQueryReqDto);
}
