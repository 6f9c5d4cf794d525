package com.brasanor.yundt.cube.center.item.dao.collection.das;

import com.brasanor.yundt.cube.center.item.dao.eo.CollectionItemEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 集合-商品中间表 DAS
 */
@Repository
public class CollectionItemDas extends com.brasanor.yundt.cube.center.item.dao.collection.das.base.AbstractBaseDas<CollectionItemEo, String> {



}
