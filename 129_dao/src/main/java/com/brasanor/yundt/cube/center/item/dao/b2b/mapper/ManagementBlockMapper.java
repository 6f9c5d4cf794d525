/*
 * MyBatis mapper for the strategy table: generic CRUD comes from BaseMapper, and three custom
 * statements add paging, id lookup by condition and batch delete.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockSearchVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ManagementBlockVo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 控货策略 Mapper 接口
 * </p>
 *
 */
public interface ManagementBlockMapper extends BaseMapper<ManagementBlockEo> {

    List<ManagementBlockVo> pageManagementBlock(ManagementBlockSearchVo managementBlockSearchVo);

    List<Long> findManagementBlockIdsByCondition(@Param("areaCodes") List<String> areaCodes, @Param("customerIds") List<Long> customerIds, @Param("customerTypeId") Long customerTypeId, @Param("tenantId") Long tenantId, @Param("instanceId") Long instanceId);

    /**
     * Deletes the rows whose ids are in the given list.
     */
    void deleteByManagementBlockIds(@Param("managementBlockIds") List<Long> managementBlockIds);
}
