package com.brasanor.yundt.module.trade.api;

/**
 * Every key is a Long, including skuCode and itemBatch, so codes passed here must be numeric.
 */
public interface IOrderItemService {
    /**
     * 根据租户与WMS编码、批次号查询虚拟库存编码，WMS编码
     *
     * @param sellerId /tenantId  批次号
     * @return
     */
    Long queryVirStorage(Long sellerId, Long skuCode, Long itemBatch);

    /**
     * 根据租户id+招商id查看是否上架/下架
     *
     * @param sellerId 租户id
     * @param storeId  招商id
     * @param skuCode  商品编码
     * @return
     */
    Boolean isOnshelf(Long sellerId, Long storeId, Long skuCode);
}
