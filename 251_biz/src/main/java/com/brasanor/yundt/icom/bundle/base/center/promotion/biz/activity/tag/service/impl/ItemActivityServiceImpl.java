/*
 * Answers two cached questions about one item or sku in one activity: whether it passes the
 * activity's item conditions, and what activity price applies to it. apply loads the activity and
 * batch-fetches the templates of its conditions. For each template that resolves to an
 * ItemConditionTemplate, it evaluates every condition using that template against an ItemVo built
 * from shop, item and sku; any rejection or exception yields false. queryItemSkuActivityPrice
 * picks a time-limited discount or seckill condition by template id, parses its JSON params, and
 * turns the first matching item entry into an ItemSkuDto, or returns null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.model.SeckillItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model.TimeDisActItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ItemConditionTemplate;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class ItemActivityServiceImpl implements IItemActivityService {

    private Logger logger = LoggerFactory.getLogger(ItemActivityServiceImpl.class);

    @Autowired
    private IActivityService activityService;

    @Autowired
    private IConditionService conditionService;

    @Autowired
    private IConditionTemplateService conditionTemplateService;

    /**
     * The cache key joins the four ids in parameter order. For example, item 10, no sku, activity
     * 7 and shop 5 give "10_null_7_5". Both true and false results are cached, and this class
     * never evicts them.
     */
    @Cacheable(value = "itemApplyActivityCache", key = "#itemId+'_'+#skuId+'_'+#activityId+'_'+#shopId")
    @Override
    public boolean apply(Long itemId, @Nullable Long skuId, Long activityId, Long shopId) {
        // 根据活动查询关联条件
        ActivityRespDto activityDto = activityService.getActivity(activityId);

        // 查询活动关联条件
        ConditionReqDto reqDto = new ConditionReqDto();
        reqDto.setActivityId(activityId);

        // 获得条件模板
        List<Long> templateIdList = activityDto.getConditionDtos().stream().map(ConditionRespDto::getConditionTemplateId).collect(Collectors.toList());
        List<ConditionTemplateRespDto> conditionTemplateDtoList = conditionTemplateService.queryConditionTemplateBatch(templateIdList);

        // 如果存在商品query条件
        for (ConditionTemplateRespDto conditionTemplateDto : conditionTemplateDtoList) {
            String conditionDefine = conditionTemplateDto.getConditionDefine();
            // Parsed for every template, but used only when the template turns out to be an item
            // condition.
            TemplateDefine define = JSON.parseObject(conditionDefine, TemplateDefine.class);

            // Templates that are not item conditions are skipped. An activity with no item
            // conditions therefore applies to every item.
            ItemConditionTemplate itemConditionTemplate = getItemCondition(conditionTemplateDto);
            if (Objects.nonNull(itemConditionTemplate)) {
                // 遍历条件
                for (ConditionRespDto conditionDto : activityDto.getConditionDtos()) {
                    // A template shared by several conditions is evaluated once per condition, and
                    // all of them must pass.
                    if (conditionDto.getConditionTemplateId().equals(conditionTemplateDto.getId())) {
                        try {
                            ItemVo itemVo = new ItemVo();
                            // A null shopId or itemId throws NullPointerException here, which the
                            // catch below turns into false. Only skuId may be null.
                            itemVo.setShopId(shopId.toString());
                            itemVo.setItemId(itemId.toString());
                            itemVo.setSkuId(skuId == null ? null : skuId.toString());
                            if (!itemConditionTemplate.apply(define, conditionDto, itemVo)) {
                                return false;
                            }
                        } catch (Exception e) {
                            logger.error("判断商品是否满足的活动使用范围出现异常 conditionId={},itemId={},shopId={}", conditionTemplateDto.getId(), itemId, shopId, e);
                            // 出现异常，也同样判不通过
                            return false;
                        }
                    }
                }
            }
        }
        // Reached when no item condition rejected the item, including an activity with zero
        // conditions.
        return true;
    }

    /**
     * Returns null for templates that ConditionTemplate.getCondition does not map to an
     * ItemConditionTemplate, which apply treats as "not an item condition".
     */
    private ItemConditionTemplate getItemCondition(ConditionTemplateRespDto conditionTemplateDto) {
        ConditionTemplate conditionTemplate = ConditionTemplate.getCondition(conditionTemplateDto);
        if (conditionTemplate instanceof ItemConditionTemplate) {
            return (ItemConditionTemplate) conditionTemplate;
        }
        return null;
    }

    /**
     * 查询商品在活动中的价格
     *
     * @param itemId
     * @param skuId
     * @param activityId
     * @param shopId
     * @return
     */
    @Cacheable(value = "itemSkuActivityPriceCache", key = "#itemId+'_'+#skuId+'_'+#activityId+'_'+#shopId", unless = "#result == null")
    @Override
    public ItemSkuDto queryItemSkuActivityPrice(Long itemId, @Nullable Long skuId, Long activityId, Long shopId) {
        // 根据活动查询关联条件
        ActivityRespDto activityDto = activityService.getActivity(activityId);

        List<ConditionRespDto> conditionRespDtos = activityDto.getConditionDtos();
        // Only conditions with these two template ids are priced. The loop stops at the first
        // condition matching either id, so an activity with both is priced by whichever comes
        // first in its condition list.
        Long timeConditionTemplateId = 1196944771412880281L;
        Long secConditionTemplateId = 1196944771412880286L;
        ConditionRespDto timeDiscountCondition = null;
        ConditionRespDto secKillCondition = null;

        // 判断活动类型
        for (ConditionRespDto condition : conditionRespDtos) {
            if (timeConditionTemplateId.equals(condition.getConditionTemplateId())) {
                timeDiscountCondition = condition;
                break;
            } else if (secConditionTemplateId.equals(condition.getConditionTemplateId())) {
                secKillCondition = condition;
                break;
            }
        }

        // Matching uses shop, item and sku. For example, shop 5, item 10 with sku 42 gives
        // "5_10_42". A null skuId gives "5_10_null", which matches only an entry of the same item
        // whose sku is also null.
        String shopSkuStr = shopId + "_" + itemId + "_" + skuId;
        // 限时折扣
        if (Objects.nonNull(timeDiscountCondition)) {
            // conditionParams is a flat JSON object whose keys carry the condition name as a
            // prefix, such as "ItemTimeLimitCondition.items", whose value is itself a JSON array
            // string.
            JSONObject jsonObject = JSON.parseObject(timeDiscountCondition.getConditionParams());

            // 获取参数
            List<TimeDisActItem> conditionItems = JSONArray.parseArray(jsonObject.getString("ItemTimeLimitCondition.items"), TimeDisActItem.class);
            // One promotionMethod per condition, copied onto whichever item entry matches.
            Integer promotionMethod = jsonObject.getInteger("ItemTimeLimitCondition.promotionMethod");
            for (TimeDisActItem conditionItem : conditionItems) {
                // The first entry with the same shop, item and sku wins.
                if (shopSkuStr.equals(conditionItem.getShopId() + "_" + conditionItem.getItemId() + "_" + conditionItem.getSkuId())) {
                    ItemSkuDto itemSkuDto = new ItemSkuDto();
                    itemSkuDto.setItemId(itemId);
                    itemSkuDto.setSkuId(skuId);
                    itemSkuDto.setShopId(shopId);
                    itemSkuDto.setActivityId(activityId);
                    itemSkuDto.setActivityPrice(conditionItem.getActivityPrice());
                    itemSkuDto.setDiscount(conditionItem.getDiscount());
                    itemSkuDto.setPromotionMethod(promotionMethod);
                    // The template id comes from the activity, not from the matched entry.
                    itemSkuDto.setActivityTemplateId(activityDto.getActivityTemplateId());
                    return itemSkuDto;
                }
            }
        }
        // 秒杀
        if (Objects.nonNull(secKillCondition)) {
            // Same layout as the time-limited discount params, but under the
            // "SeckillItemCondition." prefix and parsed as SeckillItem entries.
            JSONObject jsonObject = JSON.parseObject(secKillCondition.getConditionParams());

            // 获取参数
            List<SeckillItem> conditionItems = JSONArray.parseArray(jsonObject.getString("SeckillItemCondition.items"), SeckillItem.class);
            Integer promotionMethod = jsonObject.getInteger("SeckillItemCondition.promotionMethod");
            for (SeckillItem conditionItem : conditionItems) {
                // Same shop_item_sku comparison as above. The first matching entry wins.
                if (shopSkuStr.equals(conditionItem.getShopId() + "_" + conditionItem.getItemId() + "_" + conditionItem.getSkuId())) {
                    ItemSkuDto itemSkuDto = new ItemSkuDto();
                    itemSkuDto.setItemId(itemId);
                    itemSkuDto.setSkuId(skuId);
                    itemSkuDto.setShopId(shopId);
                    itemSkuDto.setActivityId(activityId);
                    itemSkuDto.setActivityPrice(conditionItem.getActivityPrice());
                    itemSkuDto.setDiscount(conditionItem.getDiscount());
                    itemSkuDto.setPromotionMethod(promotionMethod);
                    itemSkuDto.setActivityTemplateId(activityDto.getActivityTemplateId());
                    return itemSkuDto;
                }
            }
        }

        // Returned when the activity has neither priced condition or no entry matches. The unless
        // clause keeps this null out of the cache, so a later call looks again.
        return null;
    }
}
