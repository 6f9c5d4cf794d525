package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleOrderItemEo;

import org.springframework.stereotype.Repository;

/**
 * 销售订单商品明细
 */
@Repository
public class SaleOrderItemDas extends AbstractBaseDas<SaleOrderItemEo, String> {

}
