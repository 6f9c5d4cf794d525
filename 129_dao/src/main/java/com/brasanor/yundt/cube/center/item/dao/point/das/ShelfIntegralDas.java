/*
 * Spring repository bean for ShelfIntegralEo entities with String keys; all of its behaviour is
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.point.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.point.ShelfIntegralEo;

import org.springframework.stereotype.Repository;

@Repository
public class ShelfIntegralDas extends AbstractBaseDas<ShelfIntegralEo, String> {
}
