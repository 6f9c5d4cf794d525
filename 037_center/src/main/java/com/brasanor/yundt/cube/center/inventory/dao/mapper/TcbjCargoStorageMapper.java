/*
 * Data mapper for CargoStorageEo rows, adding updateNum to the shared BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;

public interface TcbjCargoStorageMapper extends BaseMapper<CargoStorageEo> {
    int updateNum(CargoStorageEo eo);
}
