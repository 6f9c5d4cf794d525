package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationBatchUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 员工表 服务类
 * </p>
 *
 */
public interface IEmployeeService {

    /**
     * 新增员工
     *
     * @param employeeDto
     * @return
     */
    Long add(EmployeeDto employeeDto);

    /**
     * 修改员工
     *
     * @param id
     * @param employeeDto
     * @return
     */
    Long modify(Long id, EmployeeDto employeeDto);

    /**
     * update employee
     *
     * @param employeeDto
     */
    void modifyEmployee(EmployeeDto employeeDto);

    /**
     * 员工分页查询
     *
     * @param orgId
     * @param employeeQueryReqDto
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<EmployeeDto> queryPage(Long orgId, EmployeeQueryReqDto employeeQueryReqDto, Integer pageNo, Integer pageSize);

    /**
     * 员工带基础信息分页查询
     *
     * @param orgId
     * @param keyword
     * @param postIds
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<EmployeeDto> queryPage(Long orgId, String keyword, String[] postIds, Integer pageNo, Integer pageSize);

    /**
     * list employee join active user
     *
     * @param keyword
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<EmployeeDto> queryPageByActiveUser(String keyword, Integer pageNo, Integer pageSize);

    /**
     * 员工详情
     *
     * @param employeeId
     * @return
     */
    EmployeeDto detail(Long employeeId);

    /**
     * 删除员工信息，删除员工用户关系
     *
     * @param employeeId 员工id
     * @param orgId      组织id
     * @return
     */
    Long remove(Long employeeId, Long orgId);

    /**
     * 查询员工列表
     *
     * @param userIds 用户id列表
     * @return
     */
    List<EmployeeDto> queryByUserId(Long userIds);

    /**
     * 员工切换不同的组织
     *
     * @param empoyeeId
     * @param batchUpdateReqDto
     */
    void reBindRelation(Long empoyeeId, EmployeeOrgRelationBatchUpdateReqDto batchUpdateReqDto);

    /**
     * 查询员工列表
     *
     * @param userIds 用户id用逗号分隔
     * @return
     */
    List<EmployeeDto> queryByUserIdList(String userIds);

    /**
     * 修改员工状态
     *
     * @param employeeId
     * @param status
     */
    void modifyStatus(Long employeeId, Integer status);

    /**
     * 删除员工，删除员工用户关系，删除员工角色关系
     *
     * @param employeeId
     */
    void deleteEmployee(Long employeeId);

    /**
     * 根据员工id和组织id查询员工组织关系
     *
     * @param employeeId
     * @param orgId
     * @return
     */
    EmployeeOrgEo queryRelation(Long employeeId, Long orgId);

    /**
     * 新增员工组织关联关系
     *
     * @param employeeReqDto
     * @return
     */
    Long addEmployeeOrgRelation(EmployeeOrgRelationReqDto employeeReqDto);

    /**
     * 根据员工id或者组织id删除员工组织关系
     *
     * @param employeeOrgDto
     * @return
     */
    Long removeEmployeeOrgRelation(EmployeeOrgRelationReqDto employeeOrgDto);

    /**
     * 关联员工用户
     *
     * @param employeeId
     * @param userId
     */
    void relateEmployeeUser(Long employeeId, Long userId);

    /**
     * 取消员工关联用户
     *
     * @param employeeId
     */
    void removeEmployeeUserRelation(Long employeeId);

    /**
     * 查询未关联员工的用户列表
     *
     * @param keyword
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<UserRespDto> queryNotRelateEmployeeUsers(String keyword, Integer pageNo, Integer pageSize);


}
