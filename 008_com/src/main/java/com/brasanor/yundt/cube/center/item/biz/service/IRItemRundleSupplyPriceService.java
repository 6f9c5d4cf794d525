package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.RItemRundleSupplyPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesSupplyPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRundleSupplyPriceRespDto;

import java.util.List;

/**
 * <p> 商品捆绑供货单价服务 </p>
 *
 */
public interface IRItemRundleSupplyPriceService {

    /**
     * 单条对象,查询商品和供应商的价格
     *
     * @param code
     * @param itemId
     * @return List<ItemBundlesSupplyPriceRespDto>
     */
    public List<ItemBundlesSupplyPriceRespDto> queryBySubItemId(String code, String itemId);

    /**
     * 添加
     *
     * @param reqDto 实体
     * @return Long 主键
     */
    public Long addRItemBundleSupllyPrice(RItemRundleSupplyPriceReqDto reqDto);

    /**
     * 根据编码,批量查询单条对象列表,查询商品和供应商的价格
     *
     * @param itemIds
     * @param supplyId
     * @return List<ItemRundleSupplyPriceRespDto>
     */
    List<ItemRundleSupplyPriceRespDto> queryBundleItemSupplyPriceList(List<String> itemIds, String supplyId);
}
