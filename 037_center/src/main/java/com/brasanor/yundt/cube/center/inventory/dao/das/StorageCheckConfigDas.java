package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckConfigEo;

import org.springframework.stereotype.Repository;

/**
 * 配置项数据表
 */
@Repository
public class StorageCheckConfigDas extends AbstractBaseDas<StorageCheckConfigEo, String> {
}
