/*
 * Builds item prices for each customer and SKU from seller SKU prices fetched through an injected
 * handler. getItemPrice first works out which customers to price and collects the requested SKU
 * ids. It then calls getSellerSkuPrice once for all of them. Next it pairs every requested SKU
 * with every customer and keeps only the pairs found in the returned map under the key
 * "customerId-skuId". Found and missing pairs are logged together. priceType reports TCBJ.
 */
package com.brasanor.yundt.module.bitem.biz.price.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.SellerSkuPriceDto;
import com.brasanor.yundt.module.bitem.biz.handler.BitemHandler;
import com.brasanor.yundt.module.bitem.biz.handler.SellerSkuPriceHandler;
import com.brasanor.yundt.module.bitem.biz.price.BasePriceTypeServiceImpl;
import com.brasanor.yundt.module.bitem.biz.price.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TcbjPriceImpl extends BasePriceTypeServiceImpl {
    private static final Logger log = LoggerFactory.getLogger(TcbjPriceImpl.class);

    @Resource
    private BitemHandler bitemHandler;
    @Resource
    private SellerSkuPriceHandler sellerSkuPriceHandler;


    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto) {
        List<Long> customerIds = communalPriceQueryReqDto.getCustomerIds();
        Long custId = communalPriceQueryReqDto.getCustId();
        // The customer list takes precedence over the single custId. custId is used only when the
        // list is null or empty: an empty list with custId 7 becomes [7].
        if (CollUtil.isEmpty(customerIds) && custId != null) {
            customerIds = ListUtil.toList(custId);
        }
        // With no customers, or with no SKUs, an empty list is returned and the handler is never
        // called.
        if (CollUtil.isEmpty(customerIds)) {
            return new RestResponse<>(ListUtil.empty());
        }

        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuList = communalPriceQueryReqDto.getSkuList();
        if (CollUtil.isEmpty(skuList)) {
            return new RestResponse<>(ListUtil.empty());
        }
        Map<Long, List<Long>> shopIdMap = skuList.stream().collect(Collectors.groupingBy(CommunalPriceQueryReqDto.ItemSkuPriceReqDto::getShopId, Collectors.mapping(CommunalPriceQueryReqDto.ItemSkuPriceReqDto::getSkuId, Collectors.toList())));
        shopIdMap.keySet();
        //查询接口
        SellerSkuPriceReqDto sellerSkuPriceReqDto = new SellerSkuPriceReqDto();
        sellerSkuPriceReqDto.setCustomerIdList(customerIds);
        // SKU ids keep request order, and duplicates are kept. Every customer and every SKU goes
        // into one request, so a single handler call covers the whole grid.
        sellerSkuPriceReqDto.setSkuIdList(skuList.stream().map(CommunalPriceQueryReqDto.ItemSkuPriceReqDto::getSkuId).collect(Collectors.toList()));
        // The lookups below use keys of the form customerId-skuId. For example, customer 5 and SKU
        // 88 give "5-88", so only map entries keyed that way are matched.
        Map<String, SellerSkuPriceDto> sellerSkuPriceMap = this.getSellerSkuPrice(sellerSkuPriceReqDto);
        Map<String, BigDecimal> decimalMap = MapUtil.newHashMap();
        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = new ArrayList<>();
        // SKUs form the outer loop and customers the inner one. For SKUs [A, B] and customers [1,
        // 2], results come out as A-1, A-2, B-1, B-2, with any pair lacking a price skipped.
        for (CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuInfo : skuList) {

            for (Long customerId : customerIds) {
                String key = customerId + "-" + skuInfo.getSkuId();
                if (sellerSkuPriceMap.containsKey(key)) {
                    SellerSkuPriceDto sellerSkuPriceDto = sellerSkuPriceMap.get(key);
                    ItemPolicyPriceRespDto itemPolicyPriceRespDto = new ItemPolicyPriceRespDto();
                    itemPolicyPriceRespDto.setItemId(skuInfo.getItemId());
                    // The shop id comes from the seller price entry, while the item and SKU ids
                    // come from the request SKU.
                    itemPolicyPriceRespDto.setShopId(sellerSkuPriceDto.getShopId());
                    itemPolicyPriceRespDto.setSkuId(skuInfo.getSkuId());
                    // The price is the entry's minimum SKU price. The retail price is carried
                    // alongside it in extFields under the key "retailPrice".
                    itemPolicyPriceRespDto.setPrice(sellerSkuPriceDto.getMinSkuPrice());
                    itemPolicyPriceRespDto.setCustId(String.valueOf(customerId));
                    Map<String, Object> retailPriceMap = MapUtil.newHashMap();
                    BigDecimal retailPrice = sellerSkuPriceDto.getRetailPrice();
                    retailPriceMap.put("retailPrice", retailPrice);
                    itemPolicyPriceRespDto.setExtFields(retailPriceMap);
                    itemPolicyPriceRespDtos.add(itemPolicyPriceRespDto);

                    // decimalMap exists only for the log line below. Its keys put the request shop
                    // id in front, as in "3-5-88", and a null value marks a pair with no price. A
                    // SKU requested twice writes to the same key.
                    decimalMap.put(skuInfo.getShopId() + "-" + key, itemPolicyPriceRespDto.getPrice());
                } else {
                    decimalMap.put(skuInfo.getShopId() + "-" + key, null);
                }
            }
        }
        logger.info("[价格查询] >>> 客户{}查价结果[shopId-customerId-skuId:price]：{}", customerIds, decimalMap);
        return new RestResponse<>(itemPolicyPriceRespDtos);
    }

    /**
     * Returns null, not an empty response, for every request.
     */
    @Override
    public RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        return null;
    }

    /**
     * Logs the request, then delegates to the seller SKU price handler. getItemPrice reaches this
     * method through this, so changing it also changes item pricing.
     */
    @Override
    public Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        logger.info("[价格查询] >>> 汤臣倍健查询价格，查询价格请求参数：{}", sellerSkuPriceReqDto);
        return sellerSkuPriceHandler.getSellerSkuPrice(sellerSkuPriceReqDto);
    }

    @Override
    public PriceTypeEnum priceType() {
        return PriceTypeEnum.TCBJ;
    }
}
