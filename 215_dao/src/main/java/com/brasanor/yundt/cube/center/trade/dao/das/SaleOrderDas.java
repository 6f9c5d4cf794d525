package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleOrderEo;

import org.springframework.stereotype.Repository;

/**
 * 销售订单
 */
@Repository
public class SaleOrderDas extends AbstractBaseDas<SaleOrderEo, String> {

}
