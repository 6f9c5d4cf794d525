/*
 * Fetches a page of combined package activities from the remote activity API. When the request's
 * shop uses center pricing, it reprices each activity's items in place. For each activity it
 * collects item ids and per-item quantities and loads those items through the item service. It
 * writes each quantity onto the item's first SKU, applies policy prices, then copies each item's
 * resolved price back onto the activity's item entries. The same page object is returned whether
 * or not repricing ran.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.ICombinedPackageActivityApi;
import com.brasanor.tcbj.api.dto.request.CombinedPackageActivityReqDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityItemRespDto;
import com.brasanor.tcbj.api.dto.response.CombinedPackageActivityRespDto;
import com.brasanor.yundt.module.bitem.api.IBcombinedPackageActivityService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.price.PriceRuleHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description:组合包活动相关业务
 */
@Service
public class BcombinedPackageActivityImpl implements IBcombinedPackageActivityService {

    /**
     * Logs the item and activity lists as JSON around repricing.
     */
    private static final Logger logger = LoggerFactory.getLogger(BcombinedPackageActivityImpl.class);

    /**
     * Remote source of the activity page.
     */
    @Resource
    private ICombinedPackageActivityApi combinedPackageActivityApi;

    /**
     * Loads item details and fills policy prices during repricing.
     */
    @Resource
    private IBitemService bitemService;

    /**
     * Decides per shop whether activity item prices are replaced.
     */
    @Autowired
    private PriceRuleHelper priceRuleHelper;

    @Override
    public PageInfo<CombinedPackageActivityRespDto> queryCombinedPackageActivity(CombinedPackageActivityReqDto combinedPackageActivityReqDto) {
        // When center pricing is off for the shop, this unwrapped page is returned unchanged.
        PageInfo<CombinedPackageActivityRespDto> pageInfoRestResponse = RestResponseHelper.extractData(combinedPackageActivityApi.queryCombinedPackageActivity(combinedPackageActivityReqDto));
        if (priceRuleHelper.isUseCenterPrice(combinedPackageActivityReqDto.getShopId())) {
            List<CombinedPackageActivityRespDto> combinedPackageActivityList = pageInfoRestResponse.getList();
            if (CollectionUtils.isNotEmpty(combinedPackageActivityList)) {
                for (CombinedPackageActivityRespDto dto : combinedPackageActivityList) {
                    List<Long> itemIdList = new ArrayList<>();
                    // If an item id repeats within one activity, the id list keeps both entries
                    // but this map keeps only the last quantity.
                    Map<Long, Integer> itemNumMap = new HashMap<>();
                    List<CombinedPackageActivityItemRespDto> activityItemRespDtos = dto.getActivityItemRespDtos();
                    activityItemRespDtos.forEach(e -> {
                        itemIdList.add(e.getItemId());
                        itemNumMap.put(e.getItemId(),e.getNum());
                    });

                    // Builds the comma-separated id filter, e.g. ids 11 and 12 become "11,12".
                    String itemIds = itemIdList.stream().map(e -> e.toString()).collect(Collectors.joining(","));
                    ItemDepthQueryReqDto itemDepthReqDto = new ItemDepthQueryReqDto();
                    // The shop id comes from the first activity in the page, not from the activity
                    // being processed.
                    itemDepthReqDto.setShopId(combinedPackageActivityList.get(0).getShopId());
                    itemDepthReqDto.setItemIds(itemIds);
                    // Requests page 1 with a size equal to the id count, so all requested items
                    // fit on one page; two ids give a page size of 2.
                    PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo = bitemService.queryItemPageDepth(itemDepthReqDto, 1, itemIdList.size());
                    List<ItemInfoRespDto> itemInfoRespList = itemInfoRespDtoPageInfo.getList();
                    itemInfoRespList.forEach(itemInfo -> {
                        // The package quantity is set on the first SKU before
                        // setItemPolicyPriceInfo runs on the same list.
                        itemInfo.getItemSkuList().get(0).setShoppingCartItemNum(itemNumMap.get(itemInfo.getItemId()));
                    });
                    logger.info("设置商品列表的价格前,{}", JSONObject.toJSONString(itemInfoRespList));
                    Map<Long, BigDecimal> priceMap = new HashMap<>();
                    if (CollectionUtils.isNotEmpty(itemInfoRespList)) {
                        bitemService.setItemPolicyPriceInfo(itemInfoRespList);
                        for (ItemInfoRespDto itemInfoRespDto : itemInfoRespList) {
                            // The first SKU's price is preferred, then the item's sell price; if
                            // both are null, the item gets no map entry.
                            if (null != itemInfoRespDto.getItemSkuList().get(0).getPrice()) {
                                priceMap.put(itemInfoRespDto.getItemId(), itemInfoRespDto.getItemSkuList().get(0).getPrice());
                            } else if (null != itemInfoRespDto.getSellPrice()) {
                                priceMap.put(itemInfoRespDto.getItemId(), itemInfoRespDto.getSellPrice());
                            }
                        }
                        Map<Long, BigDecimal> finalPriceMap = priceMap;
                        // Activity items without a map entry get a null price, because Map.get
                        // returns null for a missing key.
                        activityItemRespDtos.forEach(e -> e.setPrice(finalPriceMap.get(e.getItemId())));
                        logger.info("设置商品列表的价格后,{}", JSONObject.toJSONString(itemInfoRespList));
                    }
                }
            }
            logger.info("查询价格中心获取套装商品价格,{}", JSONObject.toJSONString(combinedPackageActivityList));
        }
        // Activity item prices were changed in place on this page's objects.
        return pageInfoRestResponse;
    }
}
