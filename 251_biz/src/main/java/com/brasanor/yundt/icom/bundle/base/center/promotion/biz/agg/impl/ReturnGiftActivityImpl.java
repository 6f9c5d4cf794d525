/*
 * Creates and reads return-gift promotion activities. add validates the request, assigns an
 * activity code with prefix MF for full-returning activities and MZ otherwise, and then passes the
 * request to the inherited addActivity. getDetail rebuilds the DTO from the stored activity and
 * lets the condition templates for its type fill in the rule data. getActivityItems overrides the
 * parent's hook that turns request items into activity item records.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.GItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftRuleContent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IReturnGiftActivity;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ActivityFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ConditionTemplate;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ReturnGiftActivityImpl extends AbstractActivityService implements IReturnGiftActivity {

    @Autowired
    private IContext context;

    @Resource(name = "activityQueryApiImpl")
    private IActivityQueryApi activityQueryApi;

    @Autowired
    private MarketingModuleHelper marketingModuleHelper;

    @Override
    public Long add(ReturnGiftActivityDto activityReqDto) {

        validate(activityReqDto);

        // The code is set after validate, so it replaces any code set during validation.
        String prifix = null;
        if (ActivityType.FULL_RETURNING_ACTIVITY.equals(activityReqDto.getActivityType())) {
            prifix = "MF";
        } else {
            prifix = "MZ";
        }
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode(prifix));

        return addActivity(activityReqDto);
    }


    /**
     * Rejects a request that lacks an activity type or items. For promotion type 3 with any gift
     * items, it requires selectType 1 and that every gift and activity item belongs to one shop.
     */
    private void validate(ReturnGiftActivityDto activityReqDto) {
        if (activityReqDto.getActivityType() == null) {
            throw new BizException("活动类型不存在");
        }
        if (CollectionUtils.isEmpty(activityReqDto.getActivityItems())) {
            throw new BizException("商品不能为空");
        }
        //满赠
        if (activityReqDto.getPromotionType() == 3) {
            // Gift items of all rule contents are flattened, so the shop checks run only when at
            // least one gift exists.
            List<GItem> gItemList = activityReqDto.getPromotionContents().stream()
                    .map(ReturnGiftRuleContent::getGiftItems).flatMap(Collection::stream).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(gItemList)) {
                if (activityReqDto.getSelectType() != 1) {
                    throw new BizException("赠品和活动商品所属店铺必须保持一致");
                }

                // shopIds collects the gift shop of each rule content. Each content must have a
                // threshold, a num on every gift, and gifts from exactly one shop.
                Set<Long> shopIds = Sets.newHashSet();
                activityReqDto.getPromotionContents().forEach(content -> {
                    if (content.getThreshold() == null) {
                        throw new BizException("促销条件数量不能为空");
                    }
                    Set<Long> giftShopIds = Sets.newHashSet();
                    for (GItem gItem : content.getGiftItems()) {
                        if (gItem.getNum() == null) {
                            throw new BizException("每次赠送数量不能为空");
                        }
                        giftShopIds.add(gItem.getShopId());
                    }
                    if (giftShopIds.size() != 1) {
                        throw new BizException("赠品和活动商品所属店铺必须保持一致");
                    }
                    shopIds.addAll(giftShopIds);
                });
                // The single gift shop must be the same across contents: contents with gift shops
                // {7} and {7} give {7} and pass, while {7} and {8} give two ids and fail.
                if (shopIds.size() != 1) {
                    throw new BizException("赠品和活动商品所属店铺必须保持一致");
                }
                // Activity items must also share one shop, equal to the gift shop. With gift shop
                // 7, items from {7} pass, items from {7, 8} fail the size check, and items from
                // {8} fail containsAll.
                Set<Long> itemShopIds = activityReqDto.getActivityItems().stream()
                        .map(PromotionActivityItemDto::getShopId).collect(Collectors.toSet());
                if (itemShopIds.size() != 1 || !shopIds.containsAll(itemShopIds)) {
                    throw new BizException("赠品和活动商品所属店铺必须保持一致");
                }
            }
        } else {
            activityReqDto.setActivityCode(marketingModuleHelper.generateCode("MF"));
        }
    }

    /**
     * Returns null when no activity exists for the id. Otherwise it copies matching fields, maps
     * the template id to the activity type, and has each condition template from ActivityFactory
     * parse the stored conditions into the DTO.
     */
    @Override
    public ReturnGiftActivityDto getDetail(Long id) {

        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null) {
            return null;
        }
        ReturnGiftActivityDto returnGiftActivityDto = new ReturnGiftActivityDto();
        CubeBeanUtils.copyProperties(returnGiftActivityDto, activityRespDto);
        returnGiftActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(returnGiftActivityDto.getActivityType());
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), returnGiftActivityDto));
        return returnGiftActivityDto;
    }

    /**
     * Builds activity item records only when selectType is 1; any other selectType yields an empty
     * list. Each record gets activity price zero, item type ITEM and enabled status.
     */
    @Override
    protected <T extends BaseActivityDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        // The cast requires the caller to pass a ReturnGiftActivityDto; any other BaseActivityDto
        // type throws ClassCastException.
        ReturnGiftActivityDto activityDto = (ReturnGiftActivityDto) activityReqDto;
        List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();
        if (activityDto.getSelectType() == 1) {
            activityDto.getActivityItems().stream().forEach(itemDto -> {
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                activityItemReqDto.setActivityPrice(BigDecimal.ZERO);
                activityItemReqDto.setItemId(itemDto.getItemId());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                // Original and remaining stock both start at totalStock, or at 0 when totalStock
                // is null.
                activityItemReqDto.setOriginalStock(null != itemDto.getTotalStock() ? itemDto.getTotalStock().longValue() : 0L);
                activityItemReqDto.setRemainingStock(null != itemDto.getTotalStock() ? itemDto.getTotalStock().longValue() : 0L);
                // Tenant and instance are taken from the request context, not from the item DTO.
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setShopId(itemDto.getShopId());
                activityItemReqDtos.add(activityItemReqDto);
            });
        }

        return activityItemReqDtos;
    }
}
