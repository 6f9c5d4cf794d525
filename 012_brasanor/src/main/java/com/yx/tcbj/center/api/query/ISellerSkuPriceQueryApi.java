package com.yx.tcbj.center.api.query;

/**
 * 商家SKU价格查询
 */
public interface ISellerSkuPriceQueryApi {
}
