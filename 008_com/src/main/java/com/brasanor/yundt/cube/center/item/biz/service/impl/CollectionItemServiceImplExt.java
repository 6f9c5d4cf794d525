/*
 * Adds and deletes entries in a user's favourites collection. Marked primary, so it is the
 * injected choice among same-typed beans. Adding is an upsert inside one transaction. If an entry
 * matching the given entity exists, an update carrying only its id is issued, and that id is
 * copied back onto the caller's entity. Otherwise the entity gets a new distributed id and is
 * inserted. Deletes go either by primary key or by the item, shop and collection combination.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.biz.base.service.impl.CollectionItemServiceImpl;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionItemDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 商品收藏明细的新增与删除
 */
@Primary
@Service
public class CollectionItemServiceImplExt extends CollectionItemServiceImpl {
    protected Logger logger = LoggerFactory.getLogger(getClass());
    @Resource
    private CollectionItemDas collectionItemDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public CollectionItemEo addCollectionItem(CollectionItemEo collectionItemEo) {
        try {
            // The incoming entity itself serves as the lookup condition for an existing entry.
            CollectionItemEo collectionItem = collectionItemDas.selectOne(collectionItemEo);
            if (collectionItem != null) {
                CollectionItemEo updateItem = new CollectionItemEo();
                updateItem.setId(collectionItem.getId());
                collectionItemEo.setId(collectionItem.getId());
                collectionItemDas.updateSelective(updateItem);
            } else {
                collectionItemEo.setId(IdGenrator.getDistributedId());

                collectionItemDas.insert(collectionItemEo);
            }
            return collectionItemEo;
        } catch (Exception e) {
            // Logging and rethrowing lets the exception leave the method, so the transaction,
            // marked to roll back on any Exception, is undone.
            logger.error(e.getMessage(), e);
            throw e;
        }
    }

    @Override
    public void removeCollectionItem(Long id){
        collectionItemDas.deleteById(id);
    }

    @Override
    public void removeItem(String itemId, String shopId, Long collectionId){
        // All three values together identify the entries to delete.
        CollectionItemEo collectionItemEo = new CollectionItemEo();
        collectionItemEo.setItemSerial(itemId);
        collectionItemEo.setShopSerial(shopId);
        collectionItemEo.setCollectionId(collectionId);
        collectionItemDas.delete(collectionItemEo);
    }
}
