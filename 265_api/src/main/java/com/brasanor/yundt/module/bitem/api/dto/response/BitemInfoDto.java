/*
 * Links shops to customers through three lookups: shop to seller, seller to organisation,
 * organisation to customer list. getShopCustomerMap builds the shop-to-customer map from these the
 * first time it finds that map empty. The three source maps must therefore be filled before that
 * call. Once the map has entries, later changes to the sources do not rebuild it, and setting a
 * non-empty map directly skips the derivation.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BitemInfoDto {

    /**
     * Its keys decide which shops get an entry in the derived shop-to-customer map.
     */
    private Map<Long, Long> shopSellerMap = MapUtil.newHashMap();

    // 供应商所属机构
    private Map<Long, Long> sellerOrgMap = MapUtil.newHashMap();

    // 机构下的客户
    private Map<Long, List<Long>> orgCustomerMap = MapUtil.newHashMap();

    // 店铺下的客户，为空时由店铺、供应商、机构映射推导
    private Map<Long, List<Long>> shopCustomerMap = MapUtil.newHashMap();


    public Map<Long, Long> getShopSellerMap() {
        return shopSellerMap;
    }

    public void setShopSellerMap(Map<Long, Long> shopSellerMap) {
        this.shopSellerMap = shopSellerMap;
    }

    public Map<Long, Long> getSellerOrgMap() {
        return sellerOrgMap;
    }

    public void setSellerOrgMap(Map<Long, Long> sellerOrgMap) {
        this.sellerOrgMap = sellerOrgMap;
    }

    public Map<Long, List<Long>> getOrgCustomerMap() {
        return orgCustomerMap;
    }

    public void setOrgCustomerMap(Map<Long, List<Long>> orgCustomerMap) {
        this.orgCustomerMap = orgCustomerMap;
    }

    public Map<Long, List<Long>> getShopCustomerMap() {
        // Runs only while the map has no entries; if shopSellerMap is also empty nothing is added
        // and this check repeats on each call.
        if (CollUtil.isEmpty(shopCustomerMap)) {
            // Example: shop 1 to seller 10, seller 10 to org 100, org 100 to [5, 6] yields shop 1
            // to [5, 6]. Every shop in shopSellerMap gets a key.
            this.getShopSellerMap().forEach((shopId, sellerId) -> {
                Long orgId = this.getSellerOrgMap().get(sellerId);
                if (Objects.isNull(orgId)) {
                    // A seller without an organisation gives its shop an empty list; return ends
                    // only this shop's lambda call, and the loop goes on.
                    this.shopCustomerMap.put(shopId, ListUtil.empty());
                    return;
                }
                List<Long> customerIdList = this.getOrgCustomerMap().get(orgId);
                // A missing or empty customer list also becomes an empty list; otherwise the org's
                // own list object is stored, shared with orgCustomerMap.
                shopCustomerMap.put(shopId, (CollUtil.isEmpty(customerIdList) ? ListUtil.empty() : customerIdList));
            });
        }
        return shopCustomerMap;
    }

    public void setShopCustomerMap(Map<Long, List<Long>> shopCustomerMap) {
        this.shopCustomerMap = shopCustomerMap;
    }
}
