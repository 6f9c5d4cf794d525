/*
 * Spring repository giving the inherited AbstractBaseDas data-access operations for
 * CollectionItemEo rows keyed by String.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;

import org.springframework.stereotype.Repository;

@Repository
public class CollectionItemDas extends AbstractBaseDas<CollectionItemEo,String>{

}
