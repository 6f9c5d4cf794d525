/*
 * Settle item data access with one statistics query per pre-settlement id, run through the base
 * class's mapper.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.SettleItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.SettleItemMapper;
import com.brasanor.yundt.cube.center.rebate.dao.vo.SettleItemStatisticVo;

import org.springframework.stereotype.Repository;

/**
 * 本次结算
 *
 */
@Repository
public class SettleItemDas extends AbstractBaseDas<SettleItemEo, Long> {

    /**
     * Casts getMapper() to SettleItemMapper, mirroring RefundItemDas.statisticByPreSettleId for
     * the settle side.
     */
    public SettleItemStatisticVo statisticByPreSettleId(Long preSettleId) {
        SettleItemMapper settleItemMapper = (SettleItemMapper)this.getMapper();
        return settleItemMapper.statisticByPreSettleId(preSettleId);
    }

}
