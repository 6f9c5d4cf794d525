package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 租户服务
 * </p>
 */
public interface ITenantService {

    /**
     * 查询所有租户信息
     */
    PageInfo<TenantDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 添加租户表信息
     */
    Long addTenant(TenantDto tenant);

    /**
     * 修改租户表信息
     */
    void updateTenant(TenantDto tenant);

    /**
     * 租户初始化服务
     */
    void initTenant(TenantDto tenantDto);

    /**
     * 启用租户
     * 
     * @param tenantId
     */
    void enableTenant(Long tenantId);

    /**
     * 禁用租户
     * 
     * @param tenantId
     */
    void disableTenant(Long tenantId);

    /**
     * 根据用户查询租户信息
     * 
     * @param userId
     * @return
     */
    TenantDto queryByUserId(Long userId);

    /**
     * 根据id查询租户信息
     * 
     * @param id
     * @return
     */
    TenantDto queryById(Long id);

    /**
     * 根据实例id查询所属租户
     * 
     * @param instanceId
     * @return
     */
    TenantDto queryTenantByInstanceId(Long instanceId);

}
