package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReconciliationOrderRecordEo;

/**
 * <p>
 * 对账订单记录表 Mapper 接口
 * </p>
 *
 */

public interface ReconciliationOrderRecordMapper extends BaseMapper<ReconciliationOrderRecordEo> {

}
