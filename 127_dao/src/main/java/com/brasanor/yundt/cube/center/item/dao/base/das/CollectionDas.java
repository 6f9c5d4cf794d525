/*
 * Spring repository giving the inherited AbstractBaseDas data-access operations for CollectionEo
 * rows keyed by String.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionEo;

import org.springframework.stereotype.Repository;

@Repository
public class CollectionDas extends AbstractBaseDas<CollectionEo,String>{

}
