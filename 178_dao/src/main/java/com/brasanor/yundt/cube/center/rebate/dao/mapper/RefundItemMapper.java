/*
 * Adds one statistics query over the refund items of a pre-settlement.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RefundItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.RefundItemStatisticVo;
import org.apache.ibatis.annotations.Param;

/**
 * RefundItemEo 的 Mapper; 语句见 mapper/rebate/RefundItemMapper.xml
 */
public interface RefundItemMapper extends BaseMapper<RefundItemEo> {

    /**
     * Returns a single vo, so the statement must produce at most one row; more rows make MyBatis
     * throw.
     */
    RefundItemStatisticVo statisticByPreSettleId(@Param("preSettleId") Long preSettleId);
}
