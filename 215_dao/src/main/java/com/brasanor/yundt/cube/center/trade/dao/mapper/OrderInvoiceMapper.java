package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderInvoiceEo;

/**
 * <p>
 * 订单发票 Mapper 接口
 * </p>
 */
public interface OrderInvoiceMapper extends BaseMapper<OrderInvoiceEo> {

}
