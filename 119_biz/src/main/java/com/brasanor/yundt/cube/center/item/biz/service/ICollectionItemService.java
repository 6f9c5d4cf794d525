/*
 * Contract for adding a collection entry and for deleting entries either by id or by item, shop
 * and collection.
 */
package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.dao.eo.CollectionItemEo;

public interface ICollectionItemService {

    CollectionItemEo addCollectionItem(CollectionItemEo collectionItem);

    void removeCollectionItem(Long id);
    
	void removeItem(String itemId, String shopId, Long collectionId);

}
