package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.entity.ImportBaseResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserOrgizationRespDto;
import com.brasanor.yundt.module.customer.api.dto.request.EmployeeImportExtReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.user.EmployeeExpandQueryReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.user.EmployeeExpandReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.user.EmployeeExpandRespDto;
import com.brasanor.yundt.module.customer.api.vo.EmployeeExcelExtVo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Employee operations keyed by customer, employee or organization. The lookup maps below are keyed
 * by organization code, not id, as their comments state.
 */
public interface IEmployeeExpand2Service {

    /**
     * 添加员工信息
     * @param customerId 客户id
     * @param reqDto 参数
     */
    RestResponse<Long> addEmployee(Long customerId, EmployeeExpandReqDto reqDto);

    /**
     * 修改员工信息
     * @param employeeId 员工id
     * @param reqDto 参数
     */
    RestResponse<Void> modifyEmployee(Long employeeId,EmployeeExpandReqDto reqDto);

    /**
     * 设置员工状态（激活、禁用）
     * @param employeeId 员工id
     * @param reqDto 参数
     */
    RestResponse<Void> updateStatus(Long employeeId,EmployeeExtReqDto reqDto);

    /**
     * 设置超级管理员
     * @param employeeId 员工id
     * @param reqDto 参数
     */
    RestResponse<Void> setSuperAdmin(Long employeeId,EmployeeExtReqDto reqDto);

    /**
     * 导入员工
     * @param reqDto 参数
     * @return 处理结果
     */
    RestResponse<ImportBaseResponse> importExcelEmployee(EmployeeImportExtReqDto reqDto);

    /**
     * 分页查询员工
     * @param queryReqDto 查询参数
     */
    RestResponse<PageInfo<EmployeeExpandRespDto>> queryByPage(EmployeeExpandQueryReqDto queryReqDto);


    /**
     * 根据ID查询员工信息
     * @param reqDto 入参
     */
    RestResponse<EmployeeExpandRespDto> queryById(EmployeeExtReqDto reqDto);


    /**
     * Processes rows parsed from an employee Excel import for one tenant and organization, and
     * returns the resulting list. rows is a Set, so each row number appears at most once.
     */
    List<EmployeeExcelExtVo> processImportEmployeeExcelExtVos(List<EmployeeExcelExtVo> employeeExcelExtVos, Long tenantId, boolean strangeDepartment, Long organizationInfoId, Set<Integer> rows);


    /**
     * Pages the employees of one organization. pageNum and pageSize are passed as separate
     * arguments rather than in a query DTO.
     */
    RestResponse<PageInfo<EmployeeExpandRespDto>> queryPageByOrg(Long orgId, Integer pageNum, Integer pageSize);


    /**
     * Despite the method name, the argument is an employee id. Organization ids come back as a
     * list, so one employee may map to several.
     */
    RestResponse<List<Long>> getEmployeeOrgIdByUserId(Long employeeId);

    /**
     * Employees holding the given role within one tenant.
     */
    RestResponse<List<EmployeeExtRespDto>> queryByRole(Long tenantId, Long roleId);

    /**
     * Looks up organizations for the id passed as auditorId and returns them as a list.
     */
    RestResponse<List<OrganizationDto>> getOrgInfoByUserId(Long auditorId);

    /**
     * 组织ID集合获取组织map -- 这里取的是组织code
     * @param orgIds 组织IDs
     */
    Map<String, CustomerRespDto> getOrgCustomerMap(List<String> orgIds);

    /**
     * 组织ID集合获取角色map -- 这里取的是组织code
     * @param orgIds 组织IDs
     */
    Map<String, List<RoleExpandRespDto>> getRoleMap(List<String> orgIds, Long bgCode);


    /**
     * 组织ID集合获取商家编码map -- 这里取的是组织code
     * @param orgIds 组织IDs
     */
    Map<String, List<UserOrgizationRespDto>> getAccoutMap(List<String> orgIds);

    /**
     * 组织ID查询区域名称map -- 这里取的是组织code
     * @param orgIds 组织IDs
     */
    Map<String, List<CustomerAreaRespDto>> getCustomerAreaMap(List<String> orgIds, Long tenantId);

    /**
     * userIds和employeeIds集合查询value为employeeId的map
     * @param userIds 用户IDs
     * @param employeeIds 员工IDs
     */
    Map<String, Long> getEmployeeMap(List<Long> userIds, List<Long> employeeIds);



    /**
     * 根据orgNames获取map
     *
     * @param orgNames orgNames集合
     * @return map -- 这里取的是组织code
     */
    Map<String, OrganizationDto> getOrgByNameMap(List<String> orgNames);


}
