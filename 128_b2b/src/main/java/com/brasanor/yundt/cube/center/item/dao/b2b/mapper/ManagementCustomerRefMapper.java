/*
 * Mapper for customer reference records; it adds one lookup that returns long ids for a list of
 * customer ids.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementCustomerRefEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ManagementCustomerRefMapper extends BaseMapper<ManagementCustomerRefEo> {

    /**
     * Takes a list of customer ids rather than one id, plus instance and tenant ids as named
     * parameters.
     */
    List<Long> findManagementBlockIdBykCustomerId(@Param("customerIds")List<Long> customerIds, @Param("instanceId") Long instanceId, @Param("tenantId")  Long tenantId);
}
