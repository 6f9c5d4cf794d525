package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefTradeInvoiceEo;

/**
 * <p>
 * 订单开票关系表 Mapper 接口
 * </p>
 */
public interface RefTradeInvoiceMapper extends BaseMapper<RefTradeInvoiceEo> {

}
