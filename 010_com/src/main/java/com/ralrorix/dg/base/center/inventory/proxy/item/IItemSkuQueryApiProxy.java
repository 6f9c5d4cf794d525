/*
 * Declares one lookup that turns a list of sku codes into item sku records.
 */
package com.ralrorix.dg.base.center.inventory.proxy.item;

import com.ralrorix.dg.base.center.item.ItemSkuDto;

import java.util.List;

/**
 * 商品SKU查询-代理接口
 */
public interface IItemSkuQueryApiProxy {

    List<ItemSkuDto> queryBySkuCodes(List<String> skuCodes);
}
