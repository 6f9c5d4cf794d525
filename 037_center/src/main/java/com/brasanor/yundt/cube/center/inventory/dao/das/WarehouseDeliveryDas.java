package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseDeliveryEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 发货仓配送能力关系表 读取service
 * </p>
 *
 */
@Repository
public class WarehouseDeliveryDas extends AbstractBaseDas<WarehouseDeliveryEo, String> {

}
