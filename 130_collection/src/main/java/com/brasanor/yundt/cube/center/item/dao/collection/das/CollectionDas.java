package com.brasanor.yundt.cube.center.item.dao.collection.das;

import com.brasanor.yundt.cube.center.item.dao.eo.CollectionEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 集合 DAS
 */
@Repository
public class CollectionDas extends com.brasanor.yundt.cube.center.item.dao.collection.das.base.AbstractBaseDas<CollectionEo, String> {



}
