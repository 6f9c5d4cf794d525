/*
 * Handles buy-give activities on top of the shared activity save. add stamps a code with the BG
 * prefix and hands off to addActivity, which calls back into getActivityItems to turn the
 * specified items into activity items. getDetail goes the other way: it loads the stored activity
 * and lets the same buy-give condition templates parse its conditions back into the request DTO.
 * Instance and tenant ids for each item come from the injected context.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.IBuyGiveActivity;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.api.dto.request.buygive.BuyGiveActivityDto;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BuyGiveActivityImpl extends AbstractActivityService implements IBuyGiveActivity {

    @Autowired
    private IContext context;

    @Autowired
    private IActivityQueryApi activityQueryApi;

    /**
     * Separate from the base class's private field of the same name; both are injected.
     */
    @Autowired
    private MarketingModuleHelper marketingModuleHelper;
    @Autowired
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private IActivityService activityService;

    @Override
    public Long add(BuyGiveActivityDto activityReqDto) {
        // The BG code holds for a new activity. If the base class turns an edit of a started
        // activity into a new one, it replaces this code.
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("BG"));
        return super.addActivity(activityReqDto);
    }

    @Override
    public BuyGiveActivityDto getDetail(Long id) {
        // Returns null when the detail lookup has no data. The templates registered for
        // BUY_GIVE_ACTIVITY parse the conditions, reversing the conversion done on save. The
        // activity type is recovered from the stored template id, which the save set from the
        // type's id. Organization ids are filled from the superior organization list query, not
        // from the activity.
        RestResponse<ActivityRespDto> activityRespDtoRestResponse = activityQueryApi.queryActivityFatDetail(id);
        ActivityRespDto activityRespDto = activityRespDtoRestResponse.getData();
        if (activityRespDto == null){
            return null;
        }
        BuyGiveActivityDto buyGiveActivityDto = new BuyGiveActivityDto();
        CubeBeanUtils.copyProperties(buyGiveActivityDto, activityRespDto);
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.BUY_GIVE_ACTIVITY);
        templateList.forEach(conditionTemplate ->
                conditionTemplate.parseCondition(activityRespDto.getConditionDtos(),buyGiveActivityDto));
        buyGiveActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        buyGiveActivityDto.setOrganizationIds(RestResponseHelper.extractData(organizationQueryApi.queryAllSuperiorOrgIdList()));
        return buyGiveActivityDto;
    }

    @Override
    protected <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        // The cast needs the base class to pass only buy-give requests here. Only select type 2
        // (specified items) produces items; any other type yields an empty list, not null. Each
        // item gets a zero activity price. Original and remaining stock both start at the item's
        // total stock, or 0 when it is absent. The attach number is copied only when set. Example:
        // total stock 50 gives original 50 and remaining 50.
        BuyGiveActivityDto activityDto = (BuyGiveActivityDto)activityReqDto;
        List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();
        //指定商品参加
        if(activityDto.getSelectType()==2) {
            activityDto.getActivityItems().stream().forEach(itemDto ->{
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                activityItemReqDto.setActivityPrice(BigDecimal.ZERO);
                activityItemReqDto.setItemId(itemDto.getItemId());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                activityItemReqDto.setOriginalStock(null != itemDto.getTotalStock() ? itemDto.getTotalStock().longValue() : 0L);
                activityItemReqDto.setRemainingStock(null != itemDto.getTotalStock() ? itemDto.getTotalStock().longValue() : 0L);

                if (null != activityDto.getAttachNum()){
                    activityItemReqDto.setAttachNum(activityDto.getAttachNum());
                }
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setShopId(itemDto.getShopId());
                activityItemReqDtos.add(activityItemReqDto);
            });
        }
        return activityItemReqDtos;
    }

    @Override
    protected <T extends BaseActivityTobDto> List<Long> getUserIds(T activityReqDto) {
        // Maps each activity customer to its customer id. A null or empty customer list gives
        // null, like the base default.
        BuyGiveActivityDto activityDto = (BuyGiveActivityDto)activityReqDto;
        if(CollectionUtils.isNotEmpty(activityDto.getActivityCustomers())){
            return activityDto.getActivityCustomers().stream().map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
        }
        return null;
    }
}
