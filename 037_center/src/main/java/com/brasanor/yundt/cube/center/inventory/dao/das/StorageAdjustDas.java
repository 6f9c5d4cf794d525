package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustEo;

import org.springframework.stereotype.Repository;

/**
 * 库存调整
 */
@Repository
public class StorageAdjustDas extends AbstractBaseDas<StorageAdjustEo, String> {
}
