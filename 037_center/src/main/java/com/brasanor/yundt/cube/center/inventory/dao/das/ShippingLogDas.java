package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ShippingLogEo;

import org.springframework.stereotype.Repository;

/**
 * 物流跟踪
 */
@Repository
public class ShippingLogDas extends AbstractBaseDas<ShippingLogEo, String> {
}
