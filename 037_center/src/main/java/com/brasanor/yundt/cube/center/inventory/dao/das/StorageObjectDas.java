package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageObjectEo;

import org.springframework.stereotype.Service;

/**
 * 包含不同库存属性的对象
 */
@Service
public class StorageObjectDas extends AbstractBaseDas<StorageObjectEo, String> {
}
