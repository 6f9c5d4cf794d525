package com.brasanor.yundt.module.item.biz.service;

public interface IItemStorageService {

    /**
     * 重置库存
     *
     * @param itemId      商品id
     * @param sellerId    商家id
     * @param posStoreId  实体店编号
     */
    void reset(Long itemId, Long sellerId, Long posStoreId);

    /**
     * Looked up per SKU and store, whereas reset works per item and seller.
     */
    Long queryStorage(Long skuId, Long posStoreId);
}
