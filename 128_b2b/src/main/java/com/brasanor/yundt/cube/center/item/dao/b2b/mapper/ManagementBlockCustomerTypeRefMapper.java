/*
 * Mapper for customer type reference records; it adds one lookup that returns long ids for a
 * single customer type.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockCustomerTypeRefEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Its one query takes the customer type, instance and tenant ids as named parameters that the
 * mapped SQL binds.
 */
public interface ManagementBlockCustomerTypeRefMapper extends BaseMapper<ManagementBlockCustomerTypeRefEo> {
    /*
    *
    * 根据客户类型id查询专供管控
    * */
    List<Long> findManagementBlockIdBykCustomerTypeId(@Param("customerTypeId") Long customerTypeId,@Param("instanceId") Long instanceId, @Param("tenantId")  Long tenantId);
}
