/*
 * MyBatis mapper for DiffOrderDetailEo that adds one query keyed by a collection of ids.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DiffOrderDetailEo;

import java.util.Collection;
import java.util.List;

public interface DiffOrderDetailMapper extends BaseMapper<DiffOrderDetailEo> {

    /**
     * Takes a collection of source order ids and returns its results as DiffOrderDetailEo objects.
     */
    List<DiffOrderDetailEo> countByOrderSrcId(Collection<Long> orderSrcId);
}
