package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;

import org.springframework.stereotype.Repository;

/**
 * 直发订单详情
 */
@Repository
public class StorageOrderDetailDas extends AbstractBaseDas<StorageOrderDetailEo, Long> {
}
