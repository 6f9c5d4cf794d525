package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderEo;

import org.springframework.stereotype.Repository;

/**
 * 直发订单（含订单明细）
 */
@Repository
public class StorageOrderDas extends AbstractBaseDas<StorageOrderEo, String> {
}
