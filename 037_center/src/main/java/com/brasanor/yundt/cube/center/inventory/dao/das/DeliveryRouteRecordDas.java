/*
 * Repository bean giving data access to DeliveryRouteRecordEo rows keyed by String, adding nothing
 * to AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryRouteRecordEo;

import org.springframework.stereotype.Repository;

@Repository
public class DeliveryRouteRecordDas extends AbstractBaseDas<DeliveryRouteRecordEo, String> {
}
