package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.CartItemBatchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.CombinedPackageItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.ShoppingCartItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.TrolleyQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.MutShoppingCartRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartRespDto;

import java.util.List;
import java.util.Set;

/**
 * Cart operations. Item ids are typed differently across methods: removeItem takes a String, while
 * modifyItem and batchRemoveItem take Long, so callers must pass the matching type for each call.
 */
public interface IShoppingCart {

    /**
     * 增加购物项
     *
     * @param shoppingCartItemReqDto
     */
    Long addItem(ShoppingCartItemReqDto shoppingCartItemReqDto);

    /**
     * 批量添加购物车项
     *
     * @param dto
     * @return
     */
    List<String> addItemBatch(CartItemBatchReqDto dto);

    /**
     * 批量添加购物车项，仅供订单回购和再来一单使用
     *
     * @param dto
     * @return
     */
    List<String> addItemBatchExt(CartItemBatchReqDto dto);

    /**
     * 导入sku
     *
     * @param dto
     * @param currentBSystemId
     * @return
     */
    List<String> addItemImport(CartItemBatchReqDto dto, Long currentBSystemId);

    /**
     * 删除购物项
     *
     * @param id
     */
    void removeItem(String id);

    /**
     * 数量修改
     *
     * @param itemNum
     */
    void modifyItem(Long id, Integer itemNum);

    /**
     * 获取购物车的商品列表
     *
     * @param query
     * @return
     */
    ShoppingCartRespDto queryItemList(TrolleyQueryReqDto query);

    /**
     * Takes the same query type as queryItemList but answers with MutShoppingCartRespDto instead
     * of ShoppingCartRespDto.
     */
    MutShoppingCartRespDto queryMutItemList(TrolleyQueryReqDto query);

    /**
     * 计算购物车商品数量
     *
     * @param query
     * @return
     */
    Integer queryItemListNum(TrolleyQueryReqDto query);

    /**
     * 查询ES中skuId和商品id对应的全部数据，查询条件不需要 页码/页码
     * 下方参数为集合
     *
     * @param itemIds itemId
     * @param skuIds  skuId
     */
    ItemSearchRespDto queryItemESByItemIdsAndShopIds(Set<Long> itemIds, Set<Long> skuIds);

    /**
     * 查询商品购物车明细
     *
     * @param query
     * @return
     */
    ShoppingCartRespDto queryUserItemList(TrolleyQueryReqDto query);

    /**
     * 添加购物车组合包项
     *
     * @param combinedPackageItemReqDto
     * @return
     */
    Long addCombinedPackageItem(CombinedPackageItemReqDto combinedPackageItemReqDto);

    /**
     * 批量删除购物车
     *
     * @param id
     */
    void batchRemoveItem(List<Long> id);

    /**
     * 验证商品库存是否足够
     */
    boolean validateStorage(Long shopId, Long skuId, Long warehouseId, Integer itemNum);
}
