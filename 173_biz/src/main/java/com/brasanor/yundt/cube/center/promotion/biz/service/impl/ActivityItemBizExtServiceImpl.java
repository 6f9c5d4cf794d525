/*
 * Looks up activity items for a query and fills in their shop, item and SKU codes. Any shop, item
 * or SKU code in the request is first turned into an id through ExternalApiHelp and written back
 * onto the request, which is then passed to IActivityItemService. The returned items are copied
 * into extended DTOs and their ids are gathered into sets. Each set is resolved in one batch call
 * into an id-keyed map, and the codes from those maps are copied onto each result.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityItemExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityItemExtRespDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.IActivityItemBizExtService;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityItemBizExtServiceImpl implements IActivityItemBizExtService {

    private static final Logger log = LoggerFactory.getLogger(ActivityItemBizExtServiceImpl.class);

    @Autowired
    private IActivityItemService activityItemService;

    @Resource
    private ExternalApiHelp externalApiHelp;

    @Override
    public List<ActivityItemExtRespDto> queryActivityItem(ActivityItemExtQueryReqDto queryReqDto) {
        log.info("ActivityItemBizExtServiceImpl.queryActivityItem=>{}", JSON.toJSON(queryReqDto));

        // Only the first match of each code lookup is used. When a lookup finds nothing, the
        // request keeps whatever id it already carried, so an unknown code does not narrow the
        // query.
        if (StringUtils.isNotEmpty(queryReqDto.getShopCode())) {
            //店铺编码转id
            List<ShopDto> shopDtoList = this.externalApiHelp.getShopByCodes(Lists.newArrayList(queryReqDto.getShopCode()));
            if (CollectionUtils.isNotEmpty(shopDtoList)) {
                queryReqDto.setShopId(shopDtoList.get(0).getId());
            }
        }
        if (StringUtils.isNotEmpty(queryReqDto.getItemCode())) {
            //商品编码转id
            List<ItemRespDto> itemRespDtos = this.externalApiHelp.getItemByCodes(Lists.newArrayList(queryReqDto.getItemCode()));
            if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                queryReqDto.setItemId(itemRespDtos.get(0).getId());
            }
        }
        if (StringUtils.isNotEmpty(queryReqDto.getSkuCode())) {
            //sku编码转id
            List<ItemSkuRespDto> itemSkuCodes = this.externalApiHelp.getItemSkuCodes(Lists.newArrayList(queryReqDto.getSkuCode()));
            if (CollectionUtils.isNotEmpty(itemSkuCodes)) {
                queryReqDto.setSkuId(itemSkuCodes.get(0).getId());
            }
        }

        // The request object was changed in place by the steps above, so the caller also sees the
        // resolved ids after this method returns.
        List<ActivityItemRespDto> activityItemList = activityItemService.queryActivityItem(queryReqDto);
        List<ActivityItemExtRespDto> resultList = Lists.newArrayList();
        // An empty query result returns an empty list before any shop, item or SKU lookups are
        // made.
        if (CollectionUtils.isEmpty(activityItemList)) {
            return resultList;
        }
        CubeBeanUtils.copyCollection(resultList,activityItemList, ActivityItemExtRespDto.class);

        // Sets drop repeated ids, so each shop, item or SKU is fetched once. For example, three
        // items in shops 5, 5 and 9 lead to a single lookup of {5, 9}.
        Set<Long> shopIdSet = resultList.stream().map(ActivityItemRespDto::getShopId).collect(Collectors.toSet());
        Set<Long> itemIdSet = resultList.stream().map(ActivityItemRespDto::getItemId).collect(Collectors.toSet());
        Set<Long> skuIdSet = resultList.stream().map(ActivityItemRespDto::getSkuId).collect(Collectors.toSet());

        //查询店铺信息
        Map<Long, ShopDto> shopMap = this.externalApiHelp.getShopMapById(shopIdSet);
        //查询商品信息
        Map<Long, ItemRespDto> itemMap = this.externalApiHelp.getItemMapById(itemIdSet);
        //查询sku信息
        Map<Long, ItemSkuRespDto> customerMap = this.externalApiHelp.getItemSkuMapById(skuIdSet);

        // The helper maps are never null and are empty when nothing is found, so they can be
        // tested directly. An id with no match leaves that code field unset on the result.
        for (ActivityItemExtRespDto extDto : resultList) {
            if (shopMap.containsKey(extDto.getShopId())) {
                extDto.setShopCode(shopMap.get(extDto.getShopId()).getCode());
            }
            if (itemMap.containsKey(extDto.getItemId())) {
                extDto.setItemCode(itemMap.get(extDto.getItemId()).getCode());
            }
            if (customerMap.containsKey(extDto.getSkuId())) {
                extDto.setSkuCode(customerMap.get(extDto.getSkuId()).getCode());
            }
        }
        return resultList;
    }

}
