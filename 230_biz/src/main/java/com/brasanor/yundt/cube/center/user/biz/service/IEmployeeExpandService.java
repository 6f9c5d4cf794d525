package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeOrgRelationExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>EmployeeService</p>
 *
 */
public interface IEmployeeExpandService {

    /**
     * 添加员工
     *
     * @param userId 用户Id
     * @param employeeReqDto 员工信息
     * @return Long 员工Id
     */
    public Long addEmployee(Long userId, EmployeeExtReqDto employeeReqDto);

    /**
     * 更新员工
     *
     * @param userId 用户Id
     * @param employeeReqDto 员工信息
     */
    public void modifyEmployee(Long userId, EmployeeExtReqDto employeeReqDto);

    /**
     * 搜索指定条件的员工信息
     *
     * @param employeeReqDto 员工信息
     * @return 员工信息列表
     */
    public PageInfo<EmployeeExtRespDto> queryByPage(EmployeeExtQueryReqDto employeeReqDto);

    /**
     * 根据员工Id查询员工信息
     *
     * @param employeeReqDto 员工信息
     * @return 员工信息
     */
    public EmployeeExtRespDto queryById(EmployeeExtReqDto employeeReqDto);

    /**
     * 更新员工状态
     *
     * @param userId 用户Id
     * @param employeeReqDto 员工信息
     */
    public void updateStatus(Long userId, EmployeeExtReqDto employeeReqDto);

    /**
     * 设置超级管理员
     *
     * @param userId 用户Id
     * @param employeeReqDto 员工信息
     */
    public void setSuperAdmin(Long userId, EmployeeExtReqDto employeeReqDto);

    /**
     * 员工列表查询 - 按照机构查询。
     *
     * @param orgId 组织ID；可选
     * @param currentPage
     * @param pageSize
     * @return
     */
    PageInfo<EmployeeExtRespDto> queryPageByOrg(Long orgId, Integer currentPage, Integer pageSize);

    /**
     * Returns organization ids for the employee records of the given user.
     */
    List<Long> getEmployeeOrgIdByUserId(Long userId);

    /**
     * Lists employees by role id, with instanceId and serialNo as further criteria.
     */
    List<EmployeeExtRespDto> queryByRole(Long roleId, Long instanceId, String serialNo);
    /**
     * <p>获取用户的机构信息列表</p>
     *
     * @param userId
     * @return
     */
    List<OrganizationDto> getOrgInfoByUserId(Long userId);

    /**
    * <p>查询用户或机构信息</p>
    *
    * @param queryDto 查询入参对象
    * @return EmployeeExtRespDto 实体列表
    */
    List<EmployeeExtRespDto> getEmployeeByUserOrgList(EmployeeExtQueryReqDto queryDto);

    /**
     * Saves a batch for synchronisation and returns request DTOs, not response DTOs.
     */
    List<EmployeeExtReqDto> batchSynSaveEmployee(List<EmployeeExtReqDto> reqDtoList);

    /**
     * Queries employee-organization relations matching the request DTO.
     */
    List<EmployeeOrgRelationExtRespDto> queryEmployeeOrgParam(EmployeeOrgRelationExtReqDto reqDto);

    /**
     * <p>按照员工编号列表查询员工列表</p>
     *
     * @param nos 员工编号列表
     * @return
     */
    List<EmployeeExtRespDto> queryEmployeeByNos(List<String> nos);

    /**
     * Finds employees using the phone number and organization fields of the query DTO.
     */
    List<EmployeeExtRespDto> queryEmployeeByPhoneNumOrg(EmployeeExtQueryReqDto employeeExtQueryReqDto);
}
