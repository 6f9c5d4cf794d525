package com.brasanor.yundt.cube.workflow.center.user.biz.service;

import com.brasanor.yundt.cube.center.workflow.queryapi.bo.RoleBo;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.UserInfoBo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

/**
 * 用户角色关系后台服务接口
 */
public interface IUserRoleService {

    /**
     * 根据租户id和角色id批量获取拥有这些角色的全部用户id
     * @param tenantId  租户id
     * @param roleIds  角色id集合
     * @return 用户id集合
     */
    List<String> getUserIdsByRoles(String tenantId, List<String> roleIds);

    /**
     * 使用用户查找当前用户所属角色id
     * @param tenantId 租户id
     * @param userId 用户id
     * @return 角色id集合
     */
    List<String> getRoleIdsByUser(String tenantId, String userId);

    /**
     * 批量根据用户id获取用户信息
     *
     * @param userIds 用户id集合
     * @return 用户信息集合
     */
    List<UserInfoBo> queryByUserIds(Set<String> userIds);

    /**
     * 根据登录名查询用户id
     * @param userName 登录名
     * @return 用户id集合
     */
    Set<String> queryIdsByName(String userName);

    /**
     * 返回用户所属组织，部门的上一级负责人id
     *
     * @param tenantId 租户id
     * @param orgId   组织id
     * @param deptId  部门
     * @param userId 用户id
     * @return 用户id
     */
    List<Long> getDirectSuperiorIdsByUser(String tenantId, Long orgId, Long deptId, Long userId);

    /**
     * 返回用户所属组织，部门的下一级负责人id
     *
     * @param tenantId 租户id
     * @param orgId   组织id
     * @param deptId  部门
     * @param userId 用户id
     * @return 用户id
     */
    List<Long> getDirectReportIdsByUser(String tenantId, Long orgId, Long deptId, Long userId);

    /**
     * 返回用户所属组织，部门的下级人员id
     *
     * @param tenantId 租户id
     * @param orgId   组织id
     * @param deptId  部门
     * @param userId 用户id
     * @return 用户id
     */
    List<Long> getDirectSubordinateIdsByUser(String tenantId, Long orgId, Long deptId, Long userId);

    /**
     * 输入用户id并查找用户组id
     * @param userId 用户id
     * @return 用户组id集合
     */
    Set<String> getUserGroupIdsByUserId(String userId);

    /**
     * 根据角色id获取拥有这些角色的用户信息
     * @param roleIds 角色id集合
     * @return 用户信息集合
     */
    List<UserInfoBo> queryByRoleIds(Set<String> roleIds);

    /**
     * 查询角色列表
     * @param roleBo 查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 角色分页数据
     */
    PageInfo<RoleBo> queryRole(RoleBo roleBo, Integer pageNum, Integer pageSize);
}
