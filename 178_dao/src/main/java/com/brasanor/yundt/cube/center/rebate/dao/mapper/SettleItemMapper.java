/*
 * Adds one statistics query over the settle items of a pre-settlement, shaped like the refund item
 * one.
 */
package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.SettleItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.SettleItemStatisticVo;
import org.apache.ibatis.annotations.Param;

/**
 * SettleItemEo 的 Mapper; 语句见 mapper/rebate/SettleItemMapper.xml
 */
public interface SettleItemMapper extends BaseMapper<SettleItemEo> {

    /**
     * The result is a single vo, so the statement must yield at most one row.
     */
    SettleItemStatisticVo statisticByPreSettleId(@Param("preSettleId") Long preSettleId);
}
