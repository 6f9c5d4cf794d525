/*
 * Service bean for FlowDocChangeLogEo rows with String ids; every operation it offers comes from
 * the base.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.FlowDocChangeLogEo;

import org.springframework.stereotype.Service;

@Service
public class FlowDocChangeLogDas extends AbstractBaseDas<FlowDocChangeLogEo, String> {

}
