/*
 * Maintains the items in a collection: adds an item or touches an existing matching row, deletes
 * by row id, and deletes by item serial, shop serial and collection id.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.yundt.cube.center.item.biz.base.service.ICollectionItemService;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionItemDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CollectionItemServiceImpl implements ICollectionItemService {
    private static Logger logger = LoggerFactory.getLogger(CollectionItemServiceImpl.class);
    @Resource
    private CollectionItemDas collectionItemDas;

    /**
     * Looks up a row matching the given fields. If one exists it sends an update carrying only
     * that row's id, otherwise it inserts the given entity. It then re-reads and returns the
     * matching row; any exception is logged and rethrown.
     */
    @Override
    public CollectionItemEo addCollectionItem(CollectionItemEo collectionItemEo) {
        try{
            CollectionItemEo collectionItem = collectionItemDas.selectOne(collectionItemEo);
            if(collectionItem!=null){
                CollectionItemEo updateItem = new CollectionItemEo();
                updateItem.setId(collectionItem.getId());
                collectionItemDas.updateSelective(updateItem);
            }else {
                collectionItemDas.insert(collectionItemEo);
            }
            return collectionItemDas.selectOne(collectionItemEo);
        }catch (Exception e){
            logger.error(e.getMessage(), e);
            throw e;
        }
    }

    @Override
    public void removeCollectionItem(Long id) {
        collectionItemDas.deleteById(id);
    }

    /**
     * The itemId and shopId strings are stored as item and shop serials; the delete matches rows
     * on all three set fields.
     */
    @Override
    public void removeItem(String itemId, String shopId, Long collectionId) {
        CollectionItemEo collectionItemEo = new CollectionItemEo();
        collectionItemEo.setItemSerial(itemId);
        collectionItemEo.setShopSerial(shopId);
        collectionItemEo.setCollectionId(collectionId);
        collectionItemDas.delete(collectionItemEo);
    }
}
