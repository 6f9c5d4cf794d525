/*
 * Reads a ToB coupon template's stored condition parameters and rebuilds the list of items and
 * SKUs the coupon applies to. It parses the JSON array under "CouponItemSkusCondition.items" and
 * resolves items and SKUs in two batch calls to the item query service. Each pair found on both
 * sides becomes a CouponItemRespDto carrying item code, name, SKU attributes, shop and item
 * sub-type. The class is registered as CONDITION_ITEM_TP_ID for COUPON_TOB_ACTIVITY. It reads
 * stored conditions only: convertToCondition returns null.
 */
package com.brasanor.yundt.module.marketing.biz.condition.coupon;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.ConditionItem;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponItemRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.module.marketing.biz.constant.MarketingConstant;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class CouponItemSkusCondition extends AbstractBaseTemplate {
    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
        CouponTemplateDetailRespDto couponDetail = (CouponTemplateDetailRespDto) t;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // The class-name-prefixed key must match how the condition was stored. A missing or empty
        // array skips the lookups and sets an empty list.
        List<ConditionItem> items = JSON.parseArray(jsonObject.getString("CouponItemSkusCondition.items"), ConditionItem.class);
        List<CouponItemRespDto> itemList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(items)) {
            // Item codes are made distinct and sent as a list through the POST variant of the item
            // query. SKU ids are sent undeduplicated.
            List<String> itemIdList = items.stream().map(ConditionItem::getItemCode).distinct().collect(Collectors.toList());
            List<Long> skuIdList = items.stream().map(ConditionItem::getSkuId).collect(Collectors.toList());

            // The item response is unwrapped with RestResponseHelper.extractData, while the SKU
            // response below is read with getData directly.
            List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIdsOnPost(itemIdList));
            List<ItemSkuRespDto> skuRespDtos = itemQueryApi.queryItemSkus(skuIdList).getData();
            // Both maps are keyed by id and keep the first entry on a duplicate id, so toMap does
            // not throw.
            Map<Long, ItemRespDto> itemMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getId, item -> item, (e1, e2) -> e1));
            Map<Long, ItemSkuRespDto> skuMap = skuRespDtos.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, sku -> sku, (e1, e2) -> e1));

            items.forEach(couponItem -> {
                // The stored item code is the numeric item id and must parse as a Long. The
                // displayed item code comes from the service.
                ItemRespDto itemRespDto = itemMap.get(Long.valueOf(couponItem.getItemCode()));
                ItemSkuRespDto skuRespDto = skuMap.get(couponItem.getSkuId());
                // Pairs whose item or SKU was not returned are dropped without error.
                if (Objects.nonNull(itemRespDto) && Objects.nonNull(skuRespDto)) {
                    CouponItemRespDto couponItemRespDto = new CouponItemRespDto();
                    couponItemRespDto.setItemId(Long.valueOf(couponItem.getItemCode()));
                    couponItemRespDto.setItemCode(itemRespDto.getCode());
                    couponItemRespDto.setItemName(itemRespDto.getName());
                    couponItemRespDto.setSkuId(couponItem.getSkuId());
                    couponItemRespDto.setAttr(skuRespDto.getAttr());
                    couponItemRespDto.setShopId(couponItem.getShopId());
                    // The sub-type comes from the item record, not from the stored condition.
                    couponItemRespDto.setSubType(itemRespDto.getSubType());
                    itemList.add(couponItemRespDto);
                }
            });
        }
        // The detail's item list is always replaced, with an empty list when nothing resolved.
        couponDetail.setItemList(itemList);
    }

    @Override
    public long getConditionTemplateId() {
        return MarketingConstant.CONDITION_ITEM_TP_ID;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.COUPON_TOB_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        return null;
    }
}
