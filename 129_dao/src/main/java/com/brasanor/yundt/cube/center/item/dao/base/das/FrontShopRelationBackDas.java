/*
 * Repository bean for FrontShopRelationBackEo rows keyed by String, with only the operations
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.FrontShopRelationBackEo;

import org.springframework.stereotype.Repository;

@Repository
public class FrontShopRelationBackDas extends AbstractBaseDas<FrontShopRelationBackEo, String> {

}
