package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleRefundItemEo;

/**
 * <p>
 * 销售退货单商品明细 Mapper 接口
 * </p>
 */
public interface SaleRefundItemMapper extends BaseMapper<SaleRefundItemEo> {

}
