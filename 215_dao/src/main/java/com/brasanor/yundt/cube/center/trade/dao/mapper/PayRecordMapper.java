/*
 * Row access for payment records, adding one lookup by id to the base mapper.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 支付记录表 Mapper 接口
 * </p>
 */
public interface PayRecordMapper extends BaseMapper<PayRecordEo> {
    /**
     * Bound as id; returns one record.
     */
    PayRecordEo lockById(@Param("id") Long id);
}
