package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;

import org.springframework.stereotype.Repository;

/**
 * 库存变更
 */
@Repository
public class StorageChangeLogDas extends AbstractBaseDas<StorageChangeLogEo, String> {
}
