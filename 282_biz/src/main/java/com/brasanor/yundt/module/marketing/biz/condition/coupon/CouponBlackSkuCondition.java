/*
 * Reads a ToB coupon template's stored condition parameters and rebuilds its excluded item/SKU
 * list. It parses the JSON array under "CouponBlackSkuCondition.items" and resolves the listed
 * items and SKUs with two batch calls to the item query service. Each pair found on both sides
 * becomes a BlackItemSkuDto, which includes a readable SKU description. The class is tied to
 * condition template CONDITION_BLACK_SKU_TP_ID and to COUPON_TOB_ACTIVITY only. It reads stored
 * conditions only: convertToCondition returns null.
 */
package com.brasanor.yundt.module.marketing.biz.condition.coupon;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.CouponTemplateItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.BlackItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.module.marketing.biz.constant.MarketingConstant;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class CouponBlackSkuCondition extends AbstractBaseTemplate {
    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        // The item query service is looked up from the Spring context on every parse call.
        IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
        CouponTemplateDetailRespDto couponDetail = (CouponTemplateDetailRespDto) t;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // The key is prefixed with the class name. When the array is missing or empty, the block
        // below is skipped and an empty black list is still set.
        List<CouponTemplateItemSkuDto> items = JSON.parseArray(jsonObject.getString("CouponBlackSkuCondition.items"), CouponTemplateItemSkuDto.class);
        List<BlackItemSkuDto> itemList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(items)) {
            // Item codes are deduplicated through a set and sent as one comma-joined string. For
            // example, pairs (101,5) and (101,6) query "101" once. SKU ids are sent as they are.
            Set<String> itemIdList = items.stream().map(CouponTemplateItemSkuDto::getItemCode).collect(Collectors.toSet());
            List<Long> skuIdList = items.stream().map(CouponTemplateItemSkuDto::getSkuId).collect(Collectors.toList());
            List<ItemRespDto> itemRespDtos = itemQueryApi.queryByItemIds(StringUtils.join(itemIdList, ",")).getData();
            List<ItemSkuRespDto> skuRespDtos = itemQueryApi.queryItemSkus(skuIdList).getData();
            // Both lookups are keyed by id, and the first entry wins on a duplicate id, so a
            // repeated id never makes toMap throw.
            Map<Long, ItemRespDto> itemMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getId, item -> item, (e1, e2) -> e1));
            Map<Long, ItemSkuRespDto> skuMap = skuRespDtos.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, sku -> sku, (e1, e2) -> e1));
            items.forEach(couponItem -> {
                // The stored item code holds the numeric item id, so it must parse as a Long. The
                // item's real code is then taken from the service response.
                ItemRespDto itemRespDto = itemMap.get(Long.valueOf(couponItem.getItemCode()));
                ItemSkuRespDto skuRespDto = skuMap.get(couponItem.getSkuId());
                // A pair whose item or SKU the services did not return is left out without error.
                if (Objects.nonNull(itemRespDto) && Objects.nonNull(skuRespDto)) {
                    BlackItemSkuDto blackItemSkuDto = new BlackItemSkuDto();
                    blackItemSkuDto.setItemId(Long.valueOf(couponItem.getItemCode()));
                    blackItemSkuDto.setItemCode(itemRespDto.getCode());
                    blackItemSkuDto.setItemName(itemRespDto.getName());
                    blackItemSkuDto.setSkuId(couponItem.getSkuId());
                    blackItemSkuDto.setAttr(skuRespDto.getAttr());
                    blackItemSkuDto.setShopId(couponItem.getShopId());
                    // The SKU attr JSON is read as a map and its values are joined with spaces.
                    // For example, {"color":"red","size":"L"} gives "red L", in the map's
                    // iteration order. If the map is null, skuDesc stays unset.
                    Map skuAttr = ObjectHelper.Json2Bean(skuRespDto.getAttr(), Map.class);
                    if (null != skuAttr) {
                        String skuDesc = StringUtils.join(skuAttr.values(), " ");
                        blackItemSkuDto.setSkuDesc(skuDesc);
                    }
                    itemList.add(blackItemSkuDto);
                }
            });
        }
        // This always replaces the detail's black list, with an empty list when nothing resolved.
        couponDetail.setBlackItems(itemList);
    }

    @Override
    public long getConditionTemplateId() {
        return MarketingConstant.CONDITION_BLACK_SKU_TP_ID;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        // Only ToB coupon activities are handled by this condition.
        return ActivityType.COUPON_TOB_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        return null;
    }
}
