package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleRefundItemEo;

import org.springframework.stereotype.Repository;

/**
 * 销售退货单商品明细
 */
@Repository
public class SaleRefundItemDas extends AbstractBaseDas<SaleRefundItemEo, String> {

}
