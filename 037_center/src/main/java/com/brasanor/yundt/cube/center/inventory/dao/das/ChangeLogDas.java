/*
 * Spring service bean giving data access to ChangeLogEo rows keyed by Long, adding nothing to
 * AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;

import org.springframework.stereotype.Service;

@Service
public class ChangeLogDas extends AbstractBaseDas<ChangeLogEo, Long> {
}
