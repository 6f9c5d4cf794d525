package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;

import java.util.List;

/**
 * index and indexSyn take primitive long and int, so null boxed arguments throw on unboxing.
 * indexSyn is the variant documented to take effect at once.
 */
public interface IItemSearchService {

	/**
	 * <p>
	 * 功能描述： 索引更新
	 * </p>
	 * @param shopId 店铺id
	 * @param shelfId 商品上架id
	 */
	void index(long shopId,long shelfId,int showType,String dirName);
	
	/**
	 * <p>
	 * 功能描述：索引更新 ,立即生效
	 * </p>
	 * @param shopId 店铺id
	 * @param shelfId 商品上架id
	 */
	void indexSyn(long shopId,long shelfId,int showType,String dirName);
	
	
	ItemSearchRespDto query(ItemSearchQueryReqDto itemIndexReqDto, Integer pageNum, Integer pageSize);
	
	void sync();

    /**
     * Takes an untyped Object, so the argument's type is not checked at compile time.
     */
    MessageResponse process(Object productEo);
    
    /**
     * The doc id is built from a directory id, a shelf id and a flag.
     */
    String getIndexDocId(Long DirId, Long shelfId,Integer flag);
    
    public void asyncSendMqForOff(Integer status,List<DirItemRelationEo> itemDirRelationEoList);
    
    public void asyncSendMqForOn(Integer status,List<DirItemRelationEo> itemDirRelationEoList);
    
    public void asyncSendMqForOnTob(Integer status,List<DirItemRelationEo> itemDirRelationEoList);
    
    public void asyncItemIndex(Integer status,List<DirItemRelationEo> itemDirRelationEoList);
    
    void syncEsOff(Integer status,List<DirItemRelationEo> itemDirRelationEoList);

    void refreshIndexBatch(List<DirItemRelationEo> itemDirRelationEoList,Integer showType ,String name);
    
    void refreshIndexBatchHandler(List<String> docIds, List<ItemEo> itemList, List<ShelfEo> itemShelfList);
}
