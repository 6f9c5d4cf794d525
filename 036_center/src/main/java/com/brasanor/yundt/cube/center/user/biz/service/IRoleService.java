package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGenerateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleUserRespDto;
import com.brasanor.yundt.cube.center.user.biz.vo.RoleQueryVo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

/**
 * <p>
 * 角色服务
 * </p>
 */
public interface IRoleService {

    /**
     * 给角色授权资源角色关系的权限
     */
    public void create(Long roleId, List<RoleAccessCreateReqDto> objectIds);

    /**
     * 给角色授权资源角色关系的权限
     */
    public RoleDto create(Long roleId, RoleAccessCreateReqDto objectIds);

    /**
     * 修改指定资源角色关系的权限
     */
    public void update(Long roleId, RoleAccessModifyReqDto objectIds);

    /**
     * 修改指定资源角色关系的权限
     */
    public void updateRoleByCode(String roleCode, RoleModifyReqDto requestDto);

    /**
     * 删除角色权限
     */
    public void delete(Long roleId);

    /**
     * 查询角色下的所有权限集合，
     */
    public RoleAccessDto queryById(Long roleId);

    /**
     * 通过id查询角色信息
     * 
     * @param roleId
     * @return
     */
    RoleDto queryRoleByRoleId(Long roleId);

    /**
     * 分页查询角色
     * 
     * @param queryMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<RoleDto> queryByExample(String queryMap, Integer pageNum, Integer pageSize);


    /**
     * The parameters run name then code, the reverse of the method name and of queryRole(tenantId,
     * code, name). Both are String, so passing them in the wrong order still compiles. Returns
     * RoleDto, whereas findByAppInsAndCode returns RoleEo.
     */
    RoleDto queryRoleByCodeOrName(Long instanceId, String roleName, String roleCode);

    /**
     * 依据instanceId,roleCode查询角色
     * 
     * @param instanceId
     * @param roleCode
     * @return
     */
    RoleEo findByAppInsAndCode(Long instanceId, String roleCode);

    /**
     * 保持角色
     * 
     * @param roleDto
     * @return
     */
    RoleEo save(RoleDto roleDto);

    /**
     * 查询租户管理员角色
     * 
     * @return
     */
    RoleEo findByTenant();

    /**
     * 获取开发者角色
     * 
     * @return
     */
    RoleEo findByDeveloper();

    /**
     * 依据ids批量删除
     * 
     * @param ids
     */
    void deleteInBatch(List<Long> ids);

    /**
     * 依据tenantId,roleCode进行逻辑删除角色
     * 
     * @param roleDto
     */
    void deleteRoleByCode(RoleRemoveReqDto roleDto);

    /**
     * 通过用户id查询这个人配置了哪些产品和角色，是非综合查询
     * 1. 企业管理员：只显示企业管理员的产品，不显示这个人同时也是其他产品的角色
     * 2. 普通人员：不显示这个人有企业管理员的产品
     * 
     * @param userId
     * @return
     */
    List<RoleDto> queryByUserId(Long userId);

    /**
     * 通过用户id查询这个人配置了哪些产品和角色，是非综合查询
     * 1. 企业管理员：只显示企业管理员的产品，不显示这个人同时也是其他产品的角色
     * 2. 普通人员：不显示这个人有企业管理员的产品
     * 
     * @param userId
     * @return
     */
    List<RoleDto> queryByUserIdAndInstanceId(Long userId, Long instanceId);

    /**
     * 角色预配置
     * 
     * @param roleGenerateReqDtos
     */
    void generateRole(List<RoleGenerateReqDto> roleGenerateReqDtos);

    /**
     * 根据角色code查询用户集合
     * 
     * @param roleCode
     * @return
     */
    RoleUserRespDto queryRoleUser(String roleCode);

    /**
     * 通过租户id和角色code查询角色信息
     * 
     * @param roleCode
     * @return
     */
    RoleRespDto queryRoleByCode(String roleCode);


    /**
     * 租户和角色一样都不允许重复
     * 
     * @param tenantId
     * @param code
     * @param name
     * @return
     */
    RoleEo queryRole(Long tenantId, String code, String name);

    /**
     * 通过实例ids查询角色
     * 
     * @param instanceIds
     * @return
     */
    List<RoleEo> queryByInstanceIds(Set<Long> instanceIds);

    /**
     * 通过ids查询角色
     * 
     * @param roleIds
     * @return
     */
    List<RoleEo> queryByIds(Set<Long> roleIds);

    /**
     * list查询已经分配给用户的角色对应的实例
     * 
     * @param roleIds
     * @return
     */
    List<RoleQueryVo> queryRoleAndAppInstanceByIds(Set<Long> roleIds);
    
    /**
     * Paged overload of the list version above. A call with only the id set picks the unpaged List
     * form. The paging arguments here are named pageNo, as in queryRoleAndAppInstanceNotInIds,
     * while queryByExample uses pageNum.
     */
    PageInfo<RoleQueryVo> queryRoleAndAppInstanceByIds(Set<Long> roleIds,String keyword,Integer pageNo,Integer pageSize);

    /**
     * Filters by a RoleEo instead of the keyword string that the paged
     * queryRoleAndAppInstanceByIds takes. Paging (pageNo, pageSize) and the RoleQueryVo result
     * type are the same.
     */
    PageInfo<RoleQueryVo> queryRoleAndAppInstanceNotInIds(Set<Long> roleIds,RoleEo eo,Integer pageNo,Integer pageSize);

    /**
     * 根据租户id查询角色
     * 
     * @param tenantId
     * @return
     */
    List<RoleEo> queryByTenantId(Long tenantId);
}
