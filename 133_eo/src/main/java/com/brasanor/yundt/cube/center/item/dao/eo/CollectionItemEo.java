/*
 * Does the same for collection items: ties StdCollectionItemEo's inherited members to the
 * it_collection_item table and adds a static factory that passes CollectionItemEo.class to
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdCollectionItemEo;

import javax.persistence.Table;

@Table(name = "it_collection_item")
public class CollectionItemEo extends StdCollectionItemEo {


    public static CollectionItemEo newInstance() {
        return BaseEo.newInstance(CollectionItemEo.class);
    }

}
