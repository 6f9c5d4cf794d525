/*
 * Wraps the remote shop, item, SKU and customer query APIs for the promotion services. The
 * code-based methods pass the codes straight through and return the extracted list. The id-based
 * methods take a set of ids, make one batch call and return an id-keyed map. Each map method
 * returns an empty map when it is given no ids or when the call returns no rows, so callers can
 * look up keys without null checks. When the remote result holds two rows with the same id, the
 * first row is kept.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.openapi.api.ICustomerServiceApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 开放接口 帮助类
 * </p>
 *
 */
@Service
public class ExternalApiHelp {
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    private IItemExtQueryApi itemExtQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerServiceApi customerServiceApi;

    public List<ShopDto> getShopByCodes(List<String> shopCodeList) {
        ShopQueryReqDto shopQueryDto = new ShopQueryReqDto();
        // Shop codes are sent inside a ShopQueryReqDto rather than as a bare list.
        shopQueryDto.setCodes(shopCodeList);
        return RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryDto));
    }

    public Map<Long, ShopDto> getShopMapById(Set<Long> shopIdSet) {
        Map<Long, ShopDto> shopMap = new HashMap<>();
        // An empty or null id set skips the remote call and returns the empty map.
        if (CollectionUtils.isNotEmpty(shopIdSet)) {
            List<ShopDto> shopDtoList = RestResponseHelper.extractData(shopQueryApi.queryByIdsOnPost(shopIdSet));
            if (CollectionUtils.isNotEmpty(shopDtoList)) {
                // The merge function keeps the earlier row, so a duplicate id does not throw as it
                // would with the two-argument toMap.
                shopMap = shopDtoList.stream().collect(Collectors.toMap(ShopDto::getId, Function.identity(), (k1, k2) -> k1));
            }
        }
        return shopMap;
    }

    public List<ItemRespDto> getItemByCodes(List<String> itemCodeList) {
        return RestResponseHelper.extractData(this.itemExtQueryApi.queryByCodes(itemCodeList));
    }

    public Map<Long, ItemRespDto> getItemMapById(Set<Long> itemIdSet) {
        Map<Long, ItemRespDto> itemMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(itemIdSet)) {
            // The item API takes its ids as one comma-joined string. For example, the set {3, 7}
            // is sent as "3,7", in the set's iteration order.
            String itemIds = itemIdSet.stream().map(Objects::toString).collect(Collectors.joining(","));
            List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(this.itemQueryApi.queryNewByItemIds(itemIds));
            if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                itemMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getId, Function.identity(), (k1, k2) -> k1));
            }
        }
        return itemMap;
    }

    public List<ItemSkuRespDto> getItemSkuCodes(List<String> skuCodeList) {
        return RestResponseHelper.extractData(itemSkuQueryApi.queryBySkuCode(skuCodeList));
    }

    public Map<Long, ItemSkuRespDto> getItemSkuMapById(Set<Long> skuIdSet) {
        Map<Long, ItemSkuRespDto> itemSkuMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(skuIdSet)) {
            // The SKU API takes a list, so the id set is copied into a new ArrayList first.
            List<ItemSkuRespDto> itemSkuRespDtoList = RestResponseHelper.extractData(itemSkuQueryApi.queryBySkuId(new ArrayList<>(skuIdSet)));
            if (CollectionUtils.isNotEmpty(itemSkuRespDtoList)) {
                itemSkuMap = itemSkuRespDtoList.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, Function.identity(), (k1, k2) -> k1));
            }
        }
        return itemSkuMap;
    }

    public List<CustomerRespDto> getCustomerByThirdPartyIds(List<String> thirdPartyIds) {
        // Partner records are fetched for the given third-party ids. Each record is a string map,
        // and its ORG_ID entry is used below.
        List<Map<String, String>> organizationPartnersByIds = RestResponseHelper.extractData(customerServiceApi.getOrganizationPartnersByIds(thirdPartyIds));
        // The distinct ORG_ID values replace the given ids whenever that list is not empty. For
        // example, ids [A, B] whose partner records both carry ORG_ID X are queried as [X]. When
        // no records come back, the original ids are queried unchanged.
        if(CollectionUtils.isNotEmpty(organizationPartnersByIds.stream().map(r -> r.get("ORG_ID")).distinct().collect(Collectors.toList()))) {
            thirdPartyIds = organizationPartnersByIds.stream().map(r -> r.get("ORG_ID")).distinct().collect(Collectors.toList());
        }
        return RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(thirdPartyIds));
    }

    public Map<Long, CustomerRespDto> getCustomerMap(Set<Long> customerIdSet) {
        Map<Long, CustomerRespDto> customerMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(customerIdSet)) {
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerListByIds(new ArrayList<>(customerIdSet)));
            if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                // Customers are keyed by the id from BaseRespDto, and for a repeated id the first
                // customer is kept.
                customerMap = customerRespDtos.stream().collect(Collectors.toMap(BaseRespDto::getId, Function.identity(), (k1, k2) -> k1));
            }
        }
        return customerMap;
    }
}
