/*
 * MyBatis mapper for CargoEo that adds one lookup of package split ids.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;

import java.util.List;

public interface CargoMapper extends BaseMapper<CargoEo> {

    /**
     * Returns the list of Long ids for the given cargo id.
     */
    List<Long> selectPackageSplitId(Long cargoId);
}
