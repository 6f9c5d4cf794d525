package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckDetailEo;

import org.springframework.stereotype.Repository;

/**
 * 库存盘点详情
 */
@Repository
public class StorageCheckDetailDas extends AbstractBaseDas<StorageCheckDetailEo, String> {
}
