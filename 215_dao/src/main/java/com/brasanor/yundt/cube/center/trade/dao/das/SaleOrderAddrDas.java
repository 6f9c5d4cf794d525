package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleOrderAddrEo;

import org.springframework.stereotype.Repository;

/**
 * 销售订单收货地址
 */
@Repository
public class SaleOrderAddrDas extends AbstractBaseDas<SaleOrderAddrEo, String> {

}
