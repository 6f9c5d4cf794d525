/*
 * Repository bean giving data access to ElectricFenceEo rows keyed by String, adding nothing to
 * AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ElectricFenceEo;

import org.springframework.stereotype.Repository;

@Repository
public class ElectricFenceDas extends AbstractBaseDas<ElectricFenceEo, String> {
}
