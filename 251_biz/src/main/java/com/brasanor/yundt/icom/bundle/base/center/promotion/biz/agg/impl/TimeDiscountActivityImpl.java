/*
 * Creates and reads time-limited discount activities, following the same add and detail flow as
 * the seckill service but with different rules. add checks each SKU's promotion price against its
 * queried sell price, stamps a code with prefix "TD", and passes the DTO to the inherited
 * addActivity. getActivityItems turns every SKU of every item into one enabled activity row that
 * carries the promotion price and the SKU's stock. getDetail loads the stored activity and lets
 * the time-discount condition templates fill the condition-based fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.timediscount.TimeDiscountActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IActivityAggService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ITimeDiscountActivity;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ActivityFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ConditionTemplate;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TimeDiscountActivityImpl extends AbstractActivityService implements ITimeDiscountActivity {

    @Resource
    private IContext context;

    @Resource(name = "activityQueryApiImpl")
    private IActivityQueryApi activityQueryApi;

    @Resource
    private MarketingModuleHelper marketingModuleHelper;

    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IItem itemService;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private IActivityAggService activityService;


    /**
     * 新增限时打折活动
     *
     * @param activityReqDto
     * @return
     **/
    @Override
    public Long add(final TimeDiscountActivityDto activityReqDto) {
        this.validate(activityReqDto);
        activityReqDto.setActivityCode(this.marketingModuleHelper.generateCode("TD"));
        return this.addActivity(activityReqDto);
    }

    /**
     * Only the shop id and prices are checked here, with no rules on join counts, purchase limits
     * or stock. It throws a BizException on the first failure.
     */
    private void validate(final TimeDiscountActivityDto activityReqDto) {

        activityReqDto.getActivityItems().forEach(itemDto -> {

            if (null == itemDto.getShopId()) {
                throw new BizException("商品店铺ID不能为空");
            }

            itemDto.getSkus().forEach(sku -> {

                //查询商品原价
                final BigDecimal sellPrice = this.itemService.queryItemPrice(itemDto.getShopId(), itemDto.getItemId(), sku.getSkuId());

                if (null == sku.getPromotionPrice()) {
                    throw new BizException("商品促销活动价格不能为空");
                }

                // A missing sell price is rejected at this step with the same message as a
                // negative promotion price, which lets the next comparison use sellPrice without a
                // null check.
                if (null == sellPrice || sku.getPromotionPrice().compareTo(BigDecimal.ZERO) == -1) {
                    throw new BizException("商品促销活动价格不能小于0");
                }

                // The promotion price may equal the sell price but not exceed it, and zero is
                // accepted: with a sell price of 50, any promotion price from 0 to 50 passes.
                if (sellPrice.compareTo(sku.getPromotionPrice()) == -1) {
                    throw new BizException("促销价格不能大于商品售价");
                }

            });
        });


    }

    @Override
    protected <T extends BaseActivityDto> List<ActivityItemReqDto> getActivityItems(final T activityReqDto) {
        final TimeDiscountActivityDto activityDto = (TimeDiscountActivityDto) activityReqDto;
        final List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();
        activityDto.getActivityItems().stream().forEach(itemDto -> itemDto.getSkus().forEach(skuDto -> {

            final ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
            activityItemReqDto.setItemId(skuDto.getItemId());
            activityItemReqDto.setItemName(itemDto.getItemName());
            activityItemReqDto.setSkuId(skuDto.getSkuId());
            activityItemReqDto.setInstanceId(this.context.instanceId());
            activityItemReqDto.setTenantId(this.context.tenantId());
            activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
            activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
            // Stock is optional here. A null SKU stock is stored as 0 for both original and
            // remaining stock; otherwise its value is widened to long.
            activityItemReqDto.setOriginalStock(null != skuDto.getStock() ? skuDto.getStock().longValue() : 0L);
            activityItemReqDto.setRemainingStock(null != skuDto.getStock() ? skuDto.getStock().longValue() : 0L);
            activityItemReqDto.setActivityPrice(skuDto.getPromotionPrice());
            activityItemReqDto.setShopId(itemDto.getShopId());
            activityItemReqDtos.add(activityItemReqDto);
        }));

        return activityItemReqDtos;
    }

    /**
     * 获取活动详情
     *
     * @param id
     * @return
     **/
    @Override
    public TimeDiscountActivityDto getDetail(final Long id) {
        // If no activity exists for the id, the method returns null.
        final ActivityRespDto activityRespDto = this.activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null) {
            return null;
        }

        final TimeDiscountActivityDto timeDiscountActivityDto = new TimeDiscountActivityDto();
        CubeBeanUtils.copyProperties(timeDiscountActivityDto, activityRespDto);

        // The time-discount templates fill the condition-based fields after the plain property
        // copy, and the type is then resolved from the stored template id.
        final List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.TIME_DISCOUNT_ACTIVITY);
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), timeDiscountActivityDto));
        timeDiscountActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        timeDiscountActivityDto.setOrganizationIds(RestResponseHelper.extractData(this.organizationQueryApi.queryAllSuperiorOrgIdList()));
        return timeDiscountActivityDto;
    }

}
