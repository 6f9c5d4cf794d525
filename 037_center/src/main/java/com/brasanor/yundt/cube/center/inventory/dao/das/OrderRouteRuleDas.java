/*
 * Spring service bean giving data access to OrderRouteRuleEo rows keyed by String, adding nothing
 * to AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderRouteRuleEo;

import org.springframework.stereotype.Service;

@Service
public class OrderRouteRuleDas extends AbstractBaseDas<OrderRouteRuleEo, String> {
}
