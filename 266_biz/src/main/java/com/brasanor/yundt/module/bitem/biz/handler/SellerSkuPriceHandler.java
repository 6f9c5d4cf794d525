/*
 * Builds a lookup of seller SKU prices for the customers and SKUs in a request, using one remote
 * query to the item center's seller SKU price API. It turns each price record into a
 * SellerSkuPriceDto keyed by "customerId-skuId". The returned map holds one entry per key.
 */
package com.brasanor.yundt.module.bitem.biz.handler;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.module.bitem.api.dto.response.SellerSkuPriceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.ISellerSkuPriceQueryApi;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class SellerSkuPriceHandler {

    @Resource
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;

    /**
     * Gets the records through RestResponseHelper.extractData, then copies each new key's record
     * into a fresh DTO. An empty result gives an empty map.
     */
    public Map<String,SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {

        List<SellerSkuPriceRespDto> sellerSkuPriceRespDtos = RestResponseHelper.extractData(sellerSkuPriceQueryApi.queryList(sellerSkuPriceReqDto));

        List<Long> customerIdList = sellerSkuPriceReqDto.getCustomerIdList();
        CollUtil.isNotEmpty(customerIdList);

        // key:customerId-skuId
        Map<String,SellerSkuPriceDto> skuPriceMap = MapUtil.newHashMap();
        for (SellerSkuPriceRespDto sellerSkuPriceRespDto : sellerSkuPriceRespDtos) {
            // Example: customerId 7 and skuId 42 give the key "7-42". A null id shows up as the
            // text "null" in the key.
            String key = sellerSkuPriceRespDto.getCustomerId() + "-" + sellerSkuPriceRespDto.getSkuId();
            // When several records share a key, only the first one in the response order is kept.
            if (skuPriceMap.containsKey(key)) {
                continue;
            }
            SellerSkuPriceDto sellerSkuPriceDto = new SellerSkuPriceDto();
            // Each key comes from a single record, so the min and max price are both that record's
            // supply price.
            sellerSkuPriceDto.setMinSkuPrice(sellerSkuPriceRespDto.getSupplyPrice());
            sellerSkuPriceDto.setMaxSkuPrice(sellerSkuPriceRespDto.getSupplyPrice());
            sellerSkuPriceDto.setSellerId(sellerSkuPriceRespDto.getSellerId());
            sellerSkuPriceDto.setSkuId(sellerSkuPriceRespDto.getSkuId());
            sellerSkuPriceDto.setCustomerId(sellerSkuPriceRespDto.getCustomerId());
            sellerSkuPriceDto.setItemId(sellerSkuPriceRespDto.getItemId());
            sellerSkuPriceDto.setRetailPrice(sellerSkuPriceRespDto.getRetailPrice());
            sellerSkuPriceDto.setShopId(sellerSkuPriceRespDto.getShopId());
            skuPriceMap.put(key, sellerSkuPriceDto);
        }
        return skuPriceMap;
    }
}
