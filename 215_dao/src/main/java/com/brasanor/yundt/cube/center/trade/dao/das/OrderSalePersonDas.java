/*
 * Generic data access for order salesperson rows, inheriting every operation from the base class
 * with a String key.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderSalePersonEo;

import org.springframework.stereotype.Service;

@Service
public class OrderSalePersonDas extends AbstractBaseDas<OrderSalePersonEo, String> {


}
