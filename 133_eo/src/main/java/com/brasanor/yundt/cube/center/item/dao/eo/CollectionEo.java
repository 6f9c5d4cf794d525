/*
 * Ties StdCollectionEo's inherited members to the it_collection table and adds a static factory
 * that hands this class to BaseEo.newInstance instead of calling a constructor.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdCollectionEo;

import javax.persistence.Table;

@Table(name = "it_collection")
public class CollectionEo extends StdCollectionEo {

    public static CollectionEo newInstance() {
        return BaseEo.newInstance(CollectionEo.class);
    }
}
