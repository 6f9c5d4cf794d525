/*
 * Dispatches item price operations to one of the injected IItemPriceTypeService implementations,
 * chosen by the price type PriceRuleHelper assigns to a shop. getPriceService builds a static
 * price-type-to-implementation map once, using double-checked locking on a volatile field, and
 * then resolves the shop's type. getItemPrice groups SKUs by shop and splits them into a
 * PRICE_CENTER batch and a batch for every other type. It prices each batch with one call and
 * merges the results. queryPriceLimit and getSellerSkuPrice pick the implementation from a single
 * shop id and delegate to it.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.bitem.api.dto.response.SellerSkuPriceDto;
import com.brasanor.yundt.module.bitem.biz.price.IItemPriceTypeService;
import com.brasanor.yundt.module.bitem.biz.price.PriceRuleHelper;
import com.brasanor.yundt.module.bitem.biz.price.constants.PriceTypeEnum;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class BItemPriceService implements IBItemPriceService {
    private static Logger logger = LoggerFactory.getLogger(BItemPriceService.class);

    //是否启用价格中台
    @Value("${itemPrice.usePriceCenterPrice:true}")
    private boolean usePriceCenterPrice;
    //价格策略模式
    @Value("${itemPrice.useRules:DEFAULT}")
    private String itemPriceUseRules;

    /**
     * Spring injects every bean implementing IItemPriceTypeService; each must report a distinct
     * priceType for the map below to build.
     */
    @Resource
    private List<IItemPriceTypeService> itemPriceTypeServiceList;

    @Autowired
    private PriceRuleHelper priceRuleHelper;

    /**
     * Static, so the map is shared by all instances and built from whichever instance calls
     * getPriceService first.
     */
    private static volatile Map<PriceTypeEnum, IItemPriceTypeService> itemPriceTypeMap;

    /**
     * An unmapped type throws BizException with code "10000". The message names the configured
     * itemPriceUseRules value, not the type resolved for the shop.
     */
    public IItemPriceTypeService getPriceService(Long shopId) {
        if (Objects.isNull(itemPriceTypeMap)) {
            synchronized (BItemPriceService.class) {
                if (Objects.isNull(itemPriceTypeMap)) {
                    // Collectors.toMap throws IllegalStateException if two implementations share a
                    // priceType. The field then stays null, so the next call tries again.
                    itemPriceTypeMap = itemPriceTypeServiceList.stream().collect(Collectors.toMap(IItemPriceTypeService::priceType, Function.identity()));
                }
            }
        }
        // shopId may be null here when queryPriceLimit gets no price items.
        PriceTypeEnum priceTypeEnum = priceRuleHelper.toPriceTypeEnum(shopId);
        if (itemPriceTypeMap.containsKey(priceTypeEnum)) {
            return itemPriceTypeMap.get(priceTypeEnum);
        }
        logger.error("[价格查询] >>> 模式[{}]没有对应的实现类", itemPriceUseRules);
        throw new BizException("10000", "模式" + itemPriceUseRules + "没有对应的实现类");
    }


    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto) {
        logger.info("[获取商品价格],请求参数：{}", JSON.toJSONString(communalPriceQueryReqDto));
        List<ItemPolicyPriceRespDto> result = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(communalPriceQueryReqDto.getSkuList())) {
            List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> centerPriceItems = Lists.newArrayList();
            List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> centerItems = Lists.newArrayList();
            // Collectors.groupingBy rejects a null key, so any SKU without a shopId makes the
            // whole call throw.
            Map<Long, List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto>> map = communalPriceQueryReqDto.getSkuList().stream().collect(Collectors.groupingBy(CommunalPriceQueryReqDto.ItemSkuPriceReqDto::getShopId));
            for (Map.Entry<Long, List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto>> entry : map.entrySet()) {
                // Every shop is resolved before any pricing call, so one shop with an unmapped
                // type aborts the whole request with BizException.
                PriceTypeEnum priceTypeEnum = getPriceService(entry.getKey()).priceType();
                // Any type other than PRICE_CENTER lands in the second batch, which is always
                // priced by the TCBJ implementation whatever the shop's actual type.
                if (PriceTypeEnum.PRICE_CENTER.getCode().equals(priceTypeEnum.getCode())) {
                    centerPriceItems.addAll(entry.getValue());
                } else {
                    centerItems.addAll(entry.getValue());
                }
            }

            if (CollectionUtils.isNotEmpty(centerPriceItems)) {
                // The caller's request object is reused and its skuList overwritten per batch.
                // Example: shop 1 is PRICE_CENTER and shop 2 is another type. That gives two
                // calls, the first with shop 1's SKUs and the second with shop 2's, and the
                // request ends holding shop 2's list.
                communalPriceQueryReqDto.setSkuList(centerPriceItems);
                // Reading the map directly is possible because the loop above has already forced
                // its construction through getPriceService.
                List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = RestResponseHelper.extractData(itemPriceTypeMap.get(PriceTypeEnum.PRICE_CENTER).getItemPrice(communalPriceQueryReqDto));
                if (CollectionUtils.isNotEmpty(itemPolicyPriceRespDtos)) {
                    result.addAll(itemPolicyPriceRespDtos);
                }
            }
            if (CollectionUtils.isNotEmpty(centerItems)) {
                communalPriceQueryReqDto.setSkuList(centerItems);
                List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = RestResponseHelper.extractData(itemPriceTypeMap.get(PriceTypeEnum.TCBJ).getItemPrice(communalPriceQueryReqDto));
                if (CollectionUtils.isNotEmpty(itemPolicyPriceRespDtos)) {
                    result.addAll(itemPolicyPriceRespDtos);
                }
            }
        }
        // A request with no SKUs yields an empty list wrapped in a response, with no pricing
        // calls.
        return new RestResponse<>(result);
    }

    public RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        // The first price item's shop decides the implementation for all items in the request. An
        // empty item list passes a null shop id.
        return getPriceService(CollectionUtils.isNotEmpty(priceBeanReqDto.getPriceItemReqDtos()) ? priceBeanReqDto.getPriceItemReqDtos().get(0).getShopId() : null).queryPriceLimit(priceBeanReqDto);
    }

    public Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        return getPriceService(sellerSkuPriceReqDto.getShopId()).getSellerSkuPrice(sellerSkuPriceReqDto);
    }
}
