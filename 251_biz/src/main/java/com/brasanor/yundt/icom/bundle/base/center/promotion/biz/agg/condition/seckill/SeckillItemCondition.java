/*
 * Turns a seckill activity into a condition request and restores its items when the activity is
 * read back. convertToCondition flattens the SKUs of each activity item into SeckillItem rows. It
 * serializes them with fastjson under the key "SeckillItemCondition.items" into the request taken
 * from the base template. parse does not read the stored parameters; it reloads the items by
 * activity id through the base template's getGroupActivityItems.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.seckill;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.model.SeckillItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class SeckillItemCondition extends AbstractBaseTemplate {

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880286L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType activityType) {
        // Only the seckill type matches. A null type returns false because the enum constant is
        // the receiver of equals.
        return ActivityType.SECKILL_ACTIVITY.equals(activityType);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T activity) {
        // Any other BaseActivityDto subtype makes this cast throw ClassCastException, so the
        // method relies on support having matched the seckill type.
        SeckillActivityDto activityDto = (SeckillActivityDto) activity;
        ConditionReqDto conditionReqDto = this.getConditionReqDto();
        //参数
        Map<String, Object> condition = Maps.newHashMap();

        //列表
        List<SeckillItem> items = Lists.newArrayList();
        List<GroupActivityItemDto> itemDtos = activityDto.getActivityItems();
        // One SeckillItem is built per SKU, so two items with three and two SKUs give five rows.
        // The item id and shop id of the parent item are copied onto each of its SKU rows. The
        // item list and each SKU list must be non-null because forEach is called on them directly.
        itemDtos.forEach(itemDto -> {
            itemDto.getSkus().forEach(skuDto -> {
                SeckillItem item = new SeckillItem();
                item.setSkuId(skuDto.getSkuId());
                item.setItemId(itemDto.getItemId());

                // The SKU's group price is stored as the seckill activity price, and its sell
                // price is kept as the regular price.
                item.setActivityPrice(skuDto.getGroupPrice());
                item.setActivityStock(skuDto.getActivityStock());

                item.setPrice(skuDto.getSellPrice());
                item.setShopId(itemDto.getShopId());

                items.add(item);
            });
        });
        condition.put("SeckillItemCondition.items", items);

        conditionReqDto.setConditionParams(JSON.toJSONString(condition));
        return conditionReqDto;
    }

    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto condition, T activityDto) {
        // The condition response is not consulted. The activity's item list is replaced by
        // whatever the base template's lookup by activity id returns.
        SeckillActivityDto activity = (SeckillActivityDto) activityDto;
        //活动商品
        List<GroupActivityItemDto> items = getGroupActivityItems(activity.getId());

        activity.setActivityItems(items);
    }


}
