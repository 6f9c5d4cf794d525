/*
 * Stores collection entries through CollectionItemDas. Adding works as an upsert keyed on the
 * given entity: an existing match gets an id-only update, otherwise the entity is inserted, and in
 * both cases the row is then read back. Removal works by id or by an example of item, shop and
 * collection.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.brasanor.yundt.cube.center.item.biz.service.ICollectionItemService;
import com.brasanor.yundt.cube.center.item.dao.collection.das.CollectionItemDas;
import com.brasanor.yundt.cube.center.item.dao.eo.CollectionItemEo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CollectionItemServiceImpl implements ICollectionItemService {
	
	private static Logger logger = LoggerFactory.getLogger(CollectionItemServiceImpl.class);

    @Resource
    private CollectionItemDas collectionItemDas;

    @Override
    public CollectionItemEo addCollectionItem(CollectionItemEo collectionItemEo) {
		try {
			// The same object serves as the lookup key here and in the final read-back.
			CollectionItemEo collectionItem = this.collectionItemDas.selectOne(collectionItemEo);
			if (collectionItem != null) {
				CollectionItemEo result = collectionItem;
				CollectionItemEo updateItem = new CollectionItemEo();
				updateItem.setId(result.getId());
				// Existing entry: update it with only the id set
				this.collectionItemDas.updateSelective(updateItem);
			} else {
				this.collectionItemDas.insert(collectionItemEo);
			}
			// Reads the row back instead of returning the argument, so callers get the stored row
			// with its id.
			return this.collectionItemDas.selectOne(collectionItemEo);
		} catch (Exception e) {
			// Logs and then rethrows, so failures still reach the caller; the catch adds no
			// recovery.
			logger.error(e.getMessage(), e);
			throw e;
		}
    }

    @Override
    public void removeCollectionItem(Long id) {
        this.collectionItemDas.deleteById(id);
    }

	@Override
	public void removeItem(String itemId, String shopId, Long collectionId) {
		// Deletion is by example: rows matching this item serial, shop serial and collection id
		// are removed.
		CollectionItemEo collectionItemEo = new CollectionItemEo();
		collectionItemEo.setItemSerial(itemId);
		collectionItemEo.setShopSerial(shopId);
		collectionItemEo.setCollectionId(collectionId);
		collectionItemDas.delete(collectionItemEo);
	}
}
