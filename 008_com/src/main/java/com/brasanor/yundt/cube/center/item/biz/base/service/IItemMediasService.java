package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;

import java.util.List;
import java.util.Map;

public interface IItemMediasService {
    /**
     * 更新商品媒体
     *
     * @param reqDto
     */
    void modifyItemMedias(ItemMediasEo reqDto);
    /**
     * 删除商品媒体
     *
     * @param reqDto
     */
    void removeItemMedias(ItemMediasEo reqDto);

    /**
     * 新增商品媒体
     *
     * @param reqDto
     */
    Long addItemMedias(ItemMediasEo reqDto);

    /**
     * 商品媒体查询
     *
     * @param reqDto
     */
    List<ItemMediasEo> queryItemMedias(ItemMediasEo reqDto);

    /**
     * Batch form of addItemMedias. Unlike the single add, it returns no generated ids.
     */
    void addBatchItemMedias(List<ItemMediasEo> itemMediasEoList);


    /**
     * 删除商品媒体
     *
     * @param ids
     */
    void removeBatchItemMedias(List<Long> ids);
	
	/**
     * @Description 批量根据商品id获取商品的主图
     * @return java.util.Map<Long,String>
     */
    Map<Long, String> getMainPicByItemIds(List<Long> queryIds);

    /**
     * 根据商品id获取商品媒体
     *
     * @param itemId 商品id
     * @return 商品媒体列表
     */
    List<ItemMediasRespDto> queryByItemId(Long itemId);

    /**
     * Matches media by SKU id, whereas queryByItemIds below matches by item id.
     */
    List<ItemMediasRespDto> queryBySkuIds(List<Long> skuIds);

    /**
     * Batch counterpart of queryByItemId, covering several items in one call.
     */
    List<ItemMediasRespDto> queryByItemIds(List<Long> itemIds);

}
