/*
 * Mapper for it_seller_sku_price, with a keyed price update, a paged price query, and batch update
 * and upsert statements.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPricePageReqDto;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemSellerSkuPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.SellerSkuPriceEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * 分销商商品价格
 */
public interface SellerSkuPriceMapper extends BaseMapper<SellerSkuPriceEo> {

    /**
     * Matches seller, customer, item and SKU together and overwrites both supply and retail price.
     * Returns the affected row count, which is 0 when no row matches all four.
     */
    @Update("UPDATE it_seller_sku_price set supply_price = #{sellerSkuPriceEo.supplyPrice}"
            + ",retail_price = #{sellerSkuPriceEo.retailPrice} "
            + "WHERE seller_id = #{sellerSkuPriceEo.sellerId} "
            + "AND customer_id = #{sellerSkuPriceEo.customerId} "
            + "AND item_id = #{sellerSkuPriceEo.itemId} "
            + "AND sku_id = #{sellerSkuPriceEo.skuId} "
    )
    Long updatePrice(
            @Param(value = "sellerSkuPriceEo") SellerSkuPriceEo sellerSkuPriceEo);

    /**
     * The filter is bound as filter; rows come back as ItemSellerSkuPriceEo, not as the mapper's
     * own entity.
     */
    List<ItemSellerSkuPriceEo> queryPriceByPage(@Param("filter") ItemPricePageReqDto filter);

    void updateBatchPriceList(@Param("list") List<SellerSkuPriceEo> list);

    void updateBatchPriceListNew(@Param("list") List<SellerSkuPriceEo> list);


    void updateOrInsert(@Param("list") List<SellerSkuPriceEo> list);
}
