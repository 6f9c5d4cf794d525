package com.ralrorix.dg.base.center.item.domain.entity;

/**
 * Data access of the item SKU (ItemSkuEo) for the base item services.
 */
public interface IItemSkuDgDomain {
}
