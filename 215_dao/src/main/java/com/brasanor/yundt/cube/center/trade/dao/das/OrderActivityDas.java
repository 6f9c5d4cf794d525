/*
 * Repository bean for OrderActivityEo rows keyed by String, relying wholly on inherited base
 * operations.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderActivityEo;

import org.springframework.stereotype.Repository;

@Repository
public class OrderActivityDas extends AbstractBaseDas<OrderActivityEo, String> {


}
