package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckEo;

import org.springframework.stereotype.Repository;

/**
 * 库存盘点
 */
@Repository
public class StorageCheckDas extends AbstractBaseDas<StorageCheckEo, String> {
}
