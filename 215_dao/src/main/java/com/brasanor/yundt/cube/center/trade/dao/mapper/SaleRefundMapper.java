package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleRefundEo;

/**
 * <p>
 * 销售退货单 Mapper 接口
 * </p>
 */
public interface SaleRefundMapper extends BaseMapper<SaleRefundEo> {

}
