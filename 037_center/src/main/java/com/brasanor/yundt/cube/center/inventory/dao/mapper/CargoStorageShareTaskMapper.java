/*
 * MyBatis mapper for CargoStorageShareTaskEo that uses only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageShareTaskEo;

public interface CargoStorageShareTaskMapper extends BaseMapper<CargoStorageShareTaskEo> {
}
