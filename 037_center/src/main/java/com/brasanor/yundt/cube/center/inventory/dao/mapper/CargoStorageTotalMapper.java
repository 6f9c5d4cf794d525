/*
 * Data mapper for CargoStorageTotalEo rows, adding updateTotalNum to the shared BaseMapper
 * operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageTotalEo;

public interface CargoStorageTotalMapper extends BaseMapper<CargoStorageTotalEo> {
    int updateTotalNum(CargoStorageTotalEo eo);
}
