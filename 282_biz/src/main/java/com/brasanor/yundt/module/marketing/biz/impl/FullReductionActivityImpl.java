/*
 * Spring service that creates, updates and reads back full-reduction activities on top of
 * AbstractActivityService. add and modify resolve the activity's item list first: select types 0
 * and 2 get it from activityService, and other types keep the list they were sent. Both then pass
 * the request to the inherited addActivity. The protected overrides cast the generic request to
 * FullReductionActivityDto and return its items, designated customers, customer types and area
 * codes. getDetail loads one activity, copies its properties into a new DTO, adds the shop name
 * and then fills in the fields held in its conditions.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import cn.hutool.core.lang.Assert;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.IFullReductionActivity;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivitySkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FullReductionActivityImpl extends  AbstractActivityService implements IFullReductionActivity {

    /**
     * Supplies the instance and tenant ids written onto every activity item that getActivityItems
     * builds.
     */
    @Autowired
    private IContext context;
    @Autowired
    private IActivityQueryApi activityQueryApi;
    @Autowired
    private MarketingModuleHelper marketingModuleHelper;
    @Autowired
    private IOrganizationQueryApi organizationQueryApi;
    /**
     * Used by add and modify to turn the shop, brand, directory and blacklist choices into
     * concrete items.
     */
    @Resource
    private IActivityService activityService;
    @Autowired
    private ICustomerQueryApi customerQueryApi;
    @Autowired
    private IShopQueryApi shopQueryApi;

    /**
     * Generates a code with the "FR" prefix before the items are resolved. It returns whatever id
     * addActivity yields.
     */
    @Override
    public Long add(FullReductionActivityDto activityReqDto) {
        // 生成活动编码
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("FR"));
        // For select types 0 and 2, the queried items replace any items the caller supplied. For
        // example, type 1 keeps the submitted list as it is.
        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2) {
            List<ApplicableActivityItemDto> activityItems = activityService.queryAllItemByCondition(activityReqDto.getShopId(), activityReqDto.getBrandIds(), activityReqDto.getDirIds(), activityReqDto.getSelectType(), activityReqDto.getBlackItems());
            activityReqDto.setActivityItems(activityItems);
        }
        return addActivity(activityReqDto);
    }

    /**
     * Id and code must both be present, and the code is not regenerated, so the activity keeps its
     * existing one. The result of addActivity is discarded.
     */
    @Override
    public void modify(FullReductionActivityDto activityReqDto) {
        Assert.notNull(activityReqDto.getId(), "活动ID不能为空");
        Assert.notNull(activityReqDto.getActivityCode(), "活动编码不能为空");
        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2) {
            List<ApplicableActivityItemDto> activityItems = activityService.queryAllItemByCondition(activityReqDto.getShopId(), activityReqDto.getBrandIds(), activityReqDto.getDirIds(), activityReqDto.getSelectType(), activityReqDto.getBlackItems());
            activityReqDto.setActivityItems(activityItems);
        }
        addActivity(activityReqDto);
    }

    /**
     * Returns null when the query returns no data for the id.
     */
    @Override
    public FullReductionActivityDto getDetail(Long id) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        if(activityRespDto == null){
            return null;
        }
        FullReductionActivityDto fullReductionActivityDto = new FullReductionActivityDto();
        CubeBeanUtils.copyProperties(fullReductionActivityDto, activityRespDto);
        Long shopId = fullReductionActivityDto.getShopId();
        // The shop name is set only when the shop id, the response and its data are all non-null.
        // Otherwise it keeps whatever the property copy left.
        if (Objects.nonNull(shopId)) {
            RestResponse<ShopBaseDto> shopBaseDtoRestResponse = shopQueryApi.queryBaseById(shopId);
            if (Objects.nonNull(shopBaseDtoRestResponse) && Objects.nonNull(shopBaseDtoRestResponse.getData())) {
                fullReductionActivityDto.setShopName(shopBaseDtoRestResponse.getData().getName());
            }
        }
        // Each condition template registered for FULL_REDUCTION_ACTIVITY reads the stored
        // condition DTOs and writes its own settings into the result.
        List<ConditionTemplate> templateList = ActivityFactory.
                getActivityTemplate(ActivityType.FULL_REDUCTION_ACTIVITY);
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(),
                fullReductionActivityDto));
        // The activity type is looked up from the template id and not taken from the property
        // copy.
        fullReductionActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        return fullReductionActivityDto;
    }

    /**
     * Builds one request item per selected item. Each gets activity price zero, item type ITEM,
     * status ENABLE and the current context's instance and tenant ids.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        FullReductionActivityDto activityDto  = (FullReductionActivityDto)activityReqDto;
        List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();
        // Select types 0, 1 and 2 produce activity items here; every other select type yields an
        // empty list.
        if (activityDto.getSelectType() == 1 || ((activityDto.getSelectType() == 0 || activityDto.getSelectType() == 2)
                && CollectionUtils.isNotEmpty(activityDto.getActivityItems()))) {
            // 活动商品
            activityDto.getActivityItems().stream().forEach(itemDto -> {
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                // 营销商品价格 为 0.0
                activityItemReqDto.setActivityPrice(BigDecimal.ZERO);
                activityItemReqDto.setItemId(itemDto.getItemId());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                // Remaining, original and activity stock all take the same value. A stock of 50
                // gives 50 in all three, and a null stock gives -1 in all three.
                activityItemReqDto.setRemainingStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                activityItemReqDto.setOriginalStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                activityItemReqDto.setActivityStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                activityItemReqDto.setSkuDesc(itemDto.getSkuDesc());
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setShopId(itemDto.getShopId());
                // Only the first SKU's id is carried over. An item with no SKUs leaves skuId
                // unset.
                if (CollectionUtils.isNotEmpty(itemDto.getSkus())) {
                    activityItemReqDto.setSkuId(itemDto.getSkus().get(0).getSkuId());
                }
                activityItemReqDtos.add(activityItemReqDto);
            });
        }
        return activityItemReqDtos;
    }

    /**
     * Returns the designated customers' ids in list order, keeping any duplicates. It returns
     * null, not an empty list, when no customers are designated.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getUserIds(T activityReqDto) {
        FullReductionActivityDto activityDto  = (FullReductionActivityDto)activityReqDto;
        // 指定用户
        if (CollectionUtils.isNotEmpty(activityDto.getActivityCustomers())) {
            return activityDto.getActivityCustomers().stream().map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Passes the customer type ids through unchanged, so a null stays null.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getCustomerTypes(T activityReqDto) {
        FullReductionActivityDto activityDto  = (FullReductionActivityDto)activityReqDto;
        return activityDto.getCustomerTypeIds();
    }

    /**
     * Passes the area codes through unchanged, so a null stays null.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<String> getCustomerAreaCodes(T activityReqDto) {
        FullReductionActivityDto activityDto  = (FullReductionActivityDto)activityReqDto;
        return activityDto.getCustomerAreaCodes();
    }
}
