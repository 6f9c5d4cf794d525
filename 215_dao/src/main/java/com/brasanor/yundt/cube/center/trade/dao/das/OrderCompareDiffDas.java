/*
 * Service bean for OrderCompareDiffEo rows keyed by String, using only inherited AbstractBaseDas
 * operations.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderCompareDiffEo;

import org.springframework.stereotype.Service;

@Service
public class OrderCompareDiffDas extends AbstractBaseDas<OrderCompareDiffEo, String> {
}
