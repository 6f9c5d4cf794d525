package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderCouponEo;

import org.springframework.stereotype.Repository;

/**
 * 订单优惠卷
 */
@Repository
public class OrderCouponDas extends AbstractBaseDas<OrderCouponEo, String> {

}
