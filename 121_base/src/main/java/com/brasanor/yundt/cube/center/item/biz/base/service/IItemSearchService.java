/*
 * Declares the item search index operations: updating one index document from a seller id, item
 * id, business type and operation, a paged search, a full sync, processing a message, building a
 * doc id, and batch index work over lists of DirItemRelationEo records.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;

import java.util.List;

public interface IItemSearchService {

	/**
	 * <p>
	 * 功能描述： 索引更新
	 * </p>
	 * @param sellerId
	 * @param itemId
	 */
	void index(long sellerId,long itemId,int busType,String operation);
	
	/**
	 * <p>
	 * 功能描述：索引更新 ,立即生效
	 * </p>
	 * @param sellerId
	 * @param itemId
	 */
	void indexSyn(long sellerId,long itemId,int busType,String operation);
	
	
	/**
	 * pageNum and pageSize are boxed Integers, unlike the primitive ids that index and indexSyn
	 * take.
	 */
	ItemSearchRespDto query(ItemSearchQueryReqDto itemSearchQueryReqDto, Integer pageNum, Integer pageSize);
	
	void sync();

    /**
     * Takes an untyped Object and returns the message library's MessageResponse, so callers get no
     * compile-time check on what kind of message they pass.
     */
    MessageResponse process(Object object);
    
    /**
     * The doc id is built from a seller id, an item id and a business type.
     */
    String getIndexDocId(Long sellerId, Long itemId,Integer busType);
    
    /**
     * The three asyncSendMq methods and asyncItemIndex share one shape: a business type followed
     * by the relation records to act on.
     */
    public void asyncSendMqForOff(Integer busType,List<DirItemRelationEo> itemDirRelationEoList);
    
    public void asyncSendMqForOn(Integer busType,List<DirItemRelationEo> itemDirRelationEoList);
    
    public void asyncSendMqForOnTob(Integer busType,List<DirItemRelationEo> itemDirRelationEoList);
    
    public void asyncItemIndex(Integer busType,List<DirItemRelationEo> itemDirRelationEoList);
    
    void syncEsOff(Integer busType,List<DirItemRelationEo> itemDirRelationEoList);

    /**
     * Here the relation list comes before the business type and a String name is added, so the
     * argument order differs from the async methods.
     */
    void refreshIndexBatch(List<DirItemRelationEo> itemDirRelationEoList,Integer busType ,String name);
    
    /**
     * Takes doc ids, items and shelf records as three separate lists rather than as one combined
     * record.
     */
    void refreshIndexBatchHandler(List<String> docIds, List<ItemEo> itemList, List<ShelfEo> itemShelfList);
}
