/*
 * Mapper for price model entities. It adds an update that changes a model's related count by the
 * given step, bound as update.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceModelEo;

import org.apache.ibatis.annotations.Param;

public interface PriceModelMapper extends BaseMapper<PriceModelEo> {
    /**
     * 修改关联计算模型数量（已启用数量）
     * @param id
     * @param i 1(+1 或者-1)
     */
    void modifyPriceModelRelatedNum(@Param("id") Long id,@Param("update") Integer i);
}
