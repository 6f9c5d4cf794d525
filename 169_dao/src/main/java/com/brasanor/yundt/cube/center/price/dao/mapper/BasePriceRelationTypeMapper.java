/*
 * Mapper for price relation type entities, with one extra lookup.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceRelationTypeEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BasePriceRelationTypeMapper extends BaseMapper<BasePriceRelationTypeEo> {
    /**
     * Returns the price type ids related to a category code, filtered by tenant id and instance
     * id.
     */
    List<Long> selectPriceTypeIdByCategoryCode(@Param("categoryCode")String categoryCode, @Param("tenantId")Long tenantId, @Param("instanceId")Long instanceId);
}
