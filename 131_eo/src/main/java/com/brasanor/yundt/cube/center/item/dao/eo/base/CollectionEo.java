/*
 * Maps the it_collection table by extending StdCollectionEo, and adds only a factory that passes
 * this class to BaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>关注，收藏 </P>
 * 
 */
@Table(name = "it_collection")
public class CollectionEo extends StdCollectionEo {
    public static CollectionEo newInstance() {
        return BaseEo.newInstance(CollectionEo.class);
    }
}
