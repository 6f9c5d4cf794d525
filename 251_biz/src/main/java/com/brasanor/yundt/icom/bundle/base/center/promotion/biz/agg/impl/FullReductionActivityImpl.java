/*
 * Creates and reads full-reduction promotions on top of AbstractActivityService. add stamps a
 * generated code with the "FR" prefix. When selectType is 0 it fills the request's item list with
 * every shelf item, then passes the request to the inherited addActivity. getActivityItems
 * overrides the base-class hook that turns the request into ActivityItemReqDto rows, and only
 * selectType 1 yields rows. getDetail rebuilds the DTO from the stored activity, lets the
 * condition templates parse its conditions, and attaches the superior organization id list.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IActivityAggService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IFullReductionActivity;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ActivityFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ConditionTemplate;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 满减活动
 */
@Service
public class FullReductionActivityImpl extends AbstractActivityService implements IFullReductionActivity {

    @Autowired
    private IContext context;

    @Resource(name = "activityQueryApiImpl")
    private IActivityQueryApi activityQueryApi;

    @Autowired
    private MarketingModuleHelper marketingModuleHelper;
    @Autowired
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private IActivityAggService activityService;

    @Override
    public Long add(FullReductionActivityDto activityReqDto) {
        // The code is assigned before any item handling, so it is set whatever selectType holds.
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("FR"));
        // The null check comes first because comparing the Integer with 0 unboxes it, and a null
        // selectType would otherwise throw.
        if (null != activityReqDto.getSelectType() && activityReqDto.getSelectType() == 0) {
            List<ItemShelfQueryRespDto> items = activityService.queryAllItem();
            // Each shelf item becomes an entry that carries only shop id and item id, so no name
            // or stock is set on these entries.
            List<PromotionActivityItemDto> activityItems = items.stream().map(itemShelfQueryRespDto -> {
                PromotionActivityItemDto itemDto = new PromotionActivityItemDto();
                itemDto.setShopId(itemShelfQueryRespDto.getShopId());
                itemDto.setItemId(itemShelfQueryRespDto.getItemId());
                return itemDto;
            }).collect(Collectors.toList());
            activityReqDto.setActivityItems(activityItems);
        }
        return addActivity(activityReqDto);
    }

    @Override
    public FullReductionActivityDto getDetail(Long id) {
        // A missing activity (null data) makes the method return null rather than an empty DTO.
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null) {
            return null;
        }

        FullReductionActivityDto fullReductionActivityDto = new FullReductionActivityDto();
        CubeBeanUtils.copyProperties(fullReductionActivityDto, activityRespDto);

        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.FULL_REDUCTION_ACTIVITY);
        // Each template registered for FULL_REDUCTION_ACTIVITY reads the stored condition DTOs and
        // writes its own fields into the same target DTO, so the templates together fill the
        // rule-specific values.
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), fullReductionActivityDto));

        // 活动类型
        fullReductionActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));

        // 可用机构范围
        List<Long> organizationIds = RestResponseHelper.extractData(organizationQueryApi.queryAllSuperiorOrgIdList());
        fullReductionActivityDto.setOrganizationIds(organizationIds);

        return fullReductionActivityDto;
    }

    /**
     * 获取活动商品
     */
    @Override
    protected <T extends BaseActivityDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        FullReductionActivityDto activityDto = (FullReductionActivityDto) activityReqDto;
        List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();
        // Rows are built only when selectType is exactly 1; any other value, including null and 0,
        // returns an empty list.
        if (null != activityDto.getSelectType() && activityDto.getSelectType() == 1) {
            activityDto.getActivityItems().stream().forEach(itemDto -> {
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                // Full reduction has no per-item price, so the activity price is fixed at zero.
                activityItemReqDto.setActivityPrice(BigDecimal.ZERO);
                activityItemReqDto.setItemId(itemDto.getItemId());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                // Original and remaining stock start equal, and both fall back to 0 when
                // totalStock is null; for example, a totalStock of 50 gives 50 for both.
                activityItemReqDto.setOriginalStock(null != itemDto.getTotalStock() ? itemDto.getTotalStock().longValue() : 0L);
                activityItemReqDto.setRemainingStock(null != itemDto.getTotalStock() ? itemDto.getTotalStock().longValue() : 0L);
                // Instance and tenant are taken from the current context, not from the request.
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setShopId(itemDto.getShopId());
                activityItemReqDtos.add(activityItemReqDto);
            });
        }
        return activityItemReqDtos;
    }

}
