/*
 * Adds batch update and batch delete for TrolleyItemEo rows through the injected
 * TrolleyItemMapper, alongside the methods inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyItemEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.TrolleyItemMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>购物车单项表</p>
 */
@Repository
public class TrolleyItemDas extends AbstractBaseDas<TrolleyItemEo, String> {

    @Autowired
    private TrolleyItemMapper trolleyItemMapper;

    /**
     * Sends the whole list in a single mapper call. Nothing is returned, so the caller gets no
     * count of affected rows.
     */
    public void updateBatch(List<TrolleyItemEo> updateList) {
        trolleyItemMapper.updateBatch(updateList);
    }

    /**
     * Ids here are Long, even though this DAS is declared with a String key type.
     */
    public void deleteBatch(List<Long> ids) {
        trolleyItemMapper.deleteBatch(ids);
    }
}
