/*
 * Maps the it_collection_item table by extending StdCollectionItemEo, and adds only a factory that
 * passes this class to BaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>收藏  </p>
 * 
 */
@Table(name = "it_collection_item")
public class CollectionItemEo extends StdCollectionItemEo {
    public static CollectionItemEo newInstance() {
        return BaseEo.newInstance(CollectionItemEo.class);
    }
}
