package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PositionEo;

import org.springframework.stereotype.Repository;

/**
 * Repository bean for PositionEo with inherited base access, keyed by String.
 */
@Repository
public class PositionDas extends AbstractBaseDas<PositionEo, String> {
}
