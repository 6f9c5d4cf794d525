/*
 * Spring service bean giving data access to RuleEo rows keyed by String, adding nothing to
 * AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RuleEo;

import org.springframework.stereotype.Service;

@Service
public class RuleDas extends AbstractBaseDas<RuleEo, String> {
}
