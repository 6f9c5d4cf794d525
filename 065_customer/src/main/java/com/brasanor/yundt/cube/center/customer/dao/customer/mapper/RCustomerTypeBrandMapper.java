/*
 * MyBatis mapper for RCustomerTypeBrandEo that adds a find and a delete, each keyed by customer
 * type id and org.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerTypeBrandEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RCustomerTypeBrandMapper extends BaseMapper<RCustomerTypeBrandEo> {

    /**
     * Returns a list of ids for the type and org pair.
     */
    List<Long> findByCustomerTypeId(@Param("customerTypeId") Long customerTypeId, @Param("orgInfoId") Long orgInfoId);

    /**
     * Takes the same two keys as findByCustomerTypeId.
     */
    void deleteByCustomerTypeId(@Param("customerTypeId") Long customerTypeId, @Param("orgInfoId") Long orgInfoId);

}
