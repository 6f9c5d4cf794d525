/*
 * Spring service bean giving data access to BillDetailEo rows keyed by Long, adding nothing to
 * AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.BillDetailEo;

import org.springframework.stereotype.Service;

@Service
public class BillDetailDas extends AbstractBaseDas<BillDetailEo, Long> {
}
