package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RAreaWarehouseEo;

import org.springframework.stereotype.Repository;

/**
 * 区域仓库
 */
@Repository
public class RAreaWarehouseDas extends AbstractBaseDas<RAreaWarehouseEo, String> {
}
