package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleRefundAddrEo;

/**
 * <p>
 * 销售退货单地址 Mapper 接口
 * </p>
 */
public interface SaleRefundAddrMapper extends BaseMapper<SaleRefundAddrEo> {

}
