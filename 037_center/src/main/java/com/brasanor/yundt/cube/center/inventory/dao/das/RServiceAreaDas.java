package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RServiceAreaEo;

import org.springframework.stereotype.Repository;

/**
 * 区域覆盖
 */
@Repository
public class RServiceAreaDas extends AbstractBaseDas<RServiceAreaEo, String> {
}
