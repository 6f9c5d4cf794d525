package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;

import org.springframework.stereotype.Repository;

/**
 * 订单地址信息
 */
@Repository
public class OrderAddressDas extends AbstractBaseDas<OrderAddressEo, String> {

}
