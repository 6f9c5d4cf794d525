/*
 * Gathers a customer's item authorisation result. It holds a granted flag, a per-shop set of item
 * business IDs, shop-level and customer-level buy scope lists, and related ID lists and a
 * shop-to-customer map. state starts false and shopSkuMap starts empty, while every other field
 * stays null until set. pull fills shopSkuMap one shop at a time.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;

import io.swagger.annotations.ApiModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 客户商品授权信息
 */
@ApiModel(value = "CustomerItemAuthInfo", description = "客户商品授权信息")
public class CustomerItemAuthInfo extends BaseVo {
    // 是否授权
    private Boolean state = Boolean.FALSE;
    // 店铺ID -> 商品业务ID集合
    private Map<Long, Set<Long>> shopSkuMap = new HashMap<>();

    /**
     * The buy scope lists, ID lists and shopCustomerMap are plain references with no defaults and
     * no checks that they agree with each other.
     */
    private List<CustomerBuyScopeRespDto> shopItemAuthList;

    private List<Long> shopIdList;

    private List<Long> shopCustomerIdList;

    private List<CustomerBuyScopeRespDto> customerItemAuthList;
    private List<Long> customerIdList;

    /**
     * Unlike shopSkuMap this map has no initial value, so the getter returns null until it is set.
     */
    private Map<Long, List<Long>> shopCustomerMap;

    public Map<Long, List<Long>> getShopCustomerMap() {
        return shopCustomerMap;
    }

    public void setShopCustomerMap(Map<Long, List<Long>> shopCustomerMap) {
        this.shopCustomerMap = shopCustomerMap;
    }

    public List<Long> getShopIdList() {
        return shopIdList;
    }

    public void setShopIdList(List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public List<CustomerBuyScopeRespDto> getShopItemAuthList() {
        return shopItemAuthList;
    }

    public void setShopItemAuthList(List<CustomerBuyScopeRespDto> shopItemAuthList) {
        this.shopItemAuthList = shopItemAuthList;
    }

    public List<Long> getShopCustomerIdList() {
        return shopCustomerIdList;
    }

    public void setShopCustomerIdList(List<Long> shopCustomerIdList) {
        this.shopCustomerIdList = shopCustomerIdList;
    }

    public List<CustomerBuyScopeRespDto> getCustomerItemAuthList() {
        return customerItemAuthList;
    }

    public void setCustomerItemAuthList(List<CustomerBuyScopeRespDto> customerItemAuthList) {
        this.customerItemAuthList = customerItemAuthList;
    }

    public List<Long> getCustomerIdList() {
        return customerIdList;
    }

    public void setCustomerIdList(List<Long> customerIdList) {
        this.customerIdList = customerIdList;
    }

    /**
     * Returns false by default, so an untouched instance reads as not authorised.
     */
    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public Map<Long, Set<Long>> getShopSkuMap() {
        return shopSkuMap;
    }

    /**
     * Replaces the whole map, dropping any shops that pull added before.
     */
    public void setShopSkuMap(Map<Long, Set<Long>> shopSkuMap) {
        this.shopSkuMap = shopSkuMap;
    }

    /**
     * Copies businessIds into a new set, removing duplicates, and replaces rather than merges any
     * set already held for the shop. For example, pull(7, [3, 3, 4]) then pull(7, [5]) leaves shop
     * 7 with {5}. A null businessIds throws NullPointerException from the HashSet constructor.
     */
    public void pull(Long shopId, List<Long> businessIds) {
        shopSkuMap.put(shopId, new HashSet<>(businessIds));
    }
}
