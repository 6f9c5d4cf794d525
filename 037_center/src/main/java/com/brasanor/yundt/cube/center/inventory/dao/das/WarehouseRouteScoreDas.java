package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseRouteScoreEo;

import org.springframework.stereotype.Repository;

/**
 * Data access for WarehouseRouteScoreEo; unlike most DAOs here its key type is String.
 */
@Repository
public class WarehouseRouteScoreDas extends AbstractBaseDas<WarehouseRouteScoreEo, String> {

}
