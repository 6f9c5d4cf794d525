/*
 * Spring service bean giving data access to AddressEo rows keyed by Long, with every operation
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.AddressEo;

import org.springframework.stereotype.Service;

@Service
public class AddressDas extends AbstractBaseDas<AddressEo, Long> {
}
