/*
 * Data mapper for InventoryActivityEo rows, adding updateActivityInfo to the shared BaseMapper
 * operations.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityEo;

public interface InventoryActivityMapper extends BaseMapper<InventoryActivityEo> {
    int updateActivityInfo(InventoryActivityEo eo);
}
