/*
 * Turns a stored coupon item condition into the item list of a coupon template detail. The JSON
 * params hold an array of item code and shop id pairs, which are resolved in two batch lookups and
 * merged into one response entry per item that still exists. Only parsing is done here; the
 * reverse conversion yields null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.coupon;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.ConditionItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant.MarketingConstant;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * @Description: 券商品条件处理
 */
public class CouponItemCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
        // The cast assumes the caller passes a coupon template detail; any other activity type
        // fails here with a ClassCastException.
        CouponTemplateDetailRespDto couponDetail = (CouponTemplateDetailRespDto) t;

        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        List<ConditionItem> items = JSON.parseArray(jsonObject.getString("CouponItemsCondition.items"), ConditionItem.class);
        List<CouponItemRespDto> itemList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(items)){
            // Ids and shops are gathered first so each lookup runs once for the whole list rather
            // than once per entry; the shop set drops repeats.
            List<Long> itemIds = items.stream().map(ConditionItem::getItemCode).map(Long::new).collect(Collectors.toList());
            Set<Long> shopIds = items.stream().map(ConditionItem::getShopId).collect(Collectors.toSet());
            Map<Long, ItemRespDto> itemMap = this.queryItemByIds(itemIds);
            Map<Long, ShopBaseDto> shopMap = this.queryShopByIds(shopIds);
            items.forEach(couponItem -> {
                Long itemId = Long.valueOf(couponItem.getItemCode());
                // Entries whose item is absent from the lookup result are dropped, so the output
                // can be shorter than the stored list.
                if(itemMap.containsKey(itemId)){
                    Long id = IdGenrator.nextId(10L, 7L);
                    CouponItemRespDto couponItemRespDto = new CouponItemRespDto();
                    // Item fields are copied before the setters below, so the new id, shop and
                    // item id overwrite any same-named values taken from the item.
                    CubeBeanUtils.copyProperties(couponItemRespDto, itemMap.get(itemId));
                    couponItemRespDto.setId(id);
                    couponItemRespDto.setShopId(couponItem.getShopId());
                    // A missing shop still keeps the entry; only its shop name stays unset.
                    if(shopMap.containsKey(couponItem.getShopId())){
                        couponItemRespDto.setShopName(shopMap.get(couponItem.getShopId()).getName());
                    }
                    couponItemRespDto.setItemId(itemId);
                    itemList.add(couponItemRespDto);
                }
            });
        }
        // Set even when nothing matched, so the detail then gets an empty list in place of
        // whatever it held before.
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
        return ActivityType.COUPON_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        // No request is built from a coupon detail here, so callers receive null.
        return null;
    }
}
