/*
 * Repository bean giving data access to DeliveryItemEo rows keyed by Long, adding nothing to
 * AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryItemEo;

import org.springframework.stereotype.Repository;

@Repository
public class DeliveryItemDas extends AbstractBaseDas<DeliveryItemEo, Long> {
}
