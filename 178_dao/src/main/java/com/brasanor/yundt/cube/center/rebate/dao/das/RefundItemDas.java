/*
 * Refund item data access with one statistics query per pre-settlement id, run through the base
 * class's mapper.
 */
package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RefundItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.mapper.RefundItemMapper;
import com.brasanor.yundt.cube.center.rebate.dao.vo.RefundItemStatisticVo;

import org.springframework.stereotype.Repository;

/**
 * 返利退货
 *
 */
@Repository
public class RefundItemDas extends AbstractBaseDas<RefundItemEo, Long> {

    /**
     * Casts getMapper() to RefundItemMapper, which throws ClassCastException if the base mapper is
     * of another type.
     */
    public RefundItemStatisticVo statisticByPreSettleId(Long preSettleId) {
        RefundItemMapper refundItemMapper = (RefundItemMapper)this.getMapper();
        return refundItemMapper.statisticByPreSettleId(preSettleId);
    }

}
