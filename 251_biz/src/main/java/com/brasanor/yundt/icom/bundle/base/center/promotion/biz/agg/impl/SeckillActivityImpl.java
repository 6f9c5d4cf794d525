/*
 * Creates and reads seckill promotion activities. add first runs validate, which checks the
 * request and fills in defaults on the same object, querying each SKU's sell price through
 * itemService. It then stamps a generated code with prefix "MS" and passes the DTO to the
 * inherited addActivity. The getActivityItems override flattens the request's items into one
 * ActivityItemReqDto per SKU, taking tenant and instance from the shared context. getDetail goes
 * the other way: it loads the stored activity, copies its properties, and lets the seckill
 * condition templates fill the remaining fields.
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
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ISeckillActivity;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ActivityFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ConditionTemplate;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class SeckillActivityImpl extends AbstractActivityService implements ISeckillActivity {

    @Resource
    private IContext context;
    /**
     * The query API is injected by the bean name "activityQueryApiImpl" rather than by type alone.
     */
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

    /**
     * 新增秒杀活动
     *
     * @param activityReqDto
     * @return
     **/
    @Override
    public Long add(final SeckillActivityDto activityReqDto) {
        // Validation must run before saving because it also writes a default join count into the
        // DTO.
        this.validate(activityReqDto);
        activityReqDto.setActivityCode(this.marketingModuleHelper.generateCode("MS"));
        return this.addActivity(activityReqDto);
    }

    /**
     * Throws a BizException on the first rule that fails. Items are checked in order, and SKUs in
     * order within each item, so later problems are not reported.
     */
    private void validate(final SeckillActivityDto activityReqDto) {
        // A missing per-person join count becomes Integer.MAX_VALUE, which then passes the check
        // below; only an explicit value below 1 fails.
        if (null == activityReqDto.getJoinNum()) {
            activityReqDto.setJoinNum(Integer.MAX_VALUE);
        }
        if (activityReqDto.getJoinNum() < 1) {
            throw new BizException("每人参与次数需要大于0");
        }
        // A null pay window is allowed; only a value below 1 is refused.
        if (activityReqDto.getValidPayTime() != null && activityReqDto.getValidPayTime() < 1) {
            throw new BizException("支付有效时间需要大于0");
        }
        if (CollectionUtils.isEmpty(activityReqDto.getActivityItems())) {
            throw new BizException("活动商品不能为空");
        }

        activityReqDto.getActivityItems().forEach(itemDto -> {

            if (null == itemDto.getPurchaseQuantityLimitSingle()) {
                throw new BizException("每人每次限购数不能为空");
            }

            if (itemDto.getPurchaseQuantityLimitSingle() < 1) {
                throw new BizException("每人每次限购数需要大于0");
            }

            if (itemDto.getShopId() == null) {
                throw new BizException("商品店铺ID不能为空");
            }
            itemDto.getSkus().forEach(sku -> {

                //查询商品原价
                final BigDecimal sellPrice = this.itemService.queryItemPrice(itemDto.getShopId(), itemDto.getItemId(), sku.getSkuId());

                if (null == sku.getGroupPrice()) {
                    throw new BizException("商品促销活动价格不能为空");
                }

                if (sku.getGroupPrice().compareTo(BigDecimal.ZERO) == -1) {
                    throw new BizException("商品促销活动价格不能小于0");
                }

                // A missing sell price also fails here. An activity price equal to the sell price
                // passes: with a sell price of 100, an activity price of 100 is accepted and 120
                // is refused.
                if (null == sellPrice || sellPrice.compareTo(sku.getGroupPrice()) == -1) {
                    throw new BizException("促销价格不能大于商品售价");
                }

                if (sku.getActivityStock() == null || sku.getActivityStock() < 1L) {
                    throw new BizException("商品活动库存需要大于0");
                }

                // The per-person limit may not exceed any single SKU's activity stock: a limit of
                // 5 with stock 3 fails, and a limit of 3 with stock 3 passes.
                if (itemDto.getPurchaseQuantityLimitSingle() != null && itemDto.getPurchaseQuantityLimitSingle() > sku.getActivityStock()) {
                    throw new BizException("每人限购数量不能超出活动库存");
                }
            });
        });
    }

    @Override
    protected <T extends BaseActivityDto> List<ActivityItemReqDto> getActivityItems(final T activityReqDto) {
        final SeckillActivityDto activityDto = (SeckillActivityDto) activityReqDto;
        final List<ActivityItemReqDto> activityItems = Lists.newArrayList();
        activityDto.getActivityItems().forEach(itemDto -> itemDto.getSkus().forEach(skuDto -> {
            final ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
            activityItemReqDto.setItemId(skuDto.getItemId());
            activityItemReqDto.setItemName(itemDto.getItemName());
            activityItemReqDto.setSkuId(skuDto.getSkuId());
            activityItemReqDto.setInstanceId(this.context.instanceId());
            activityItemReqDto.setTenantId(this.context.tenantId());
            activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
            activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
            // Remaining and original stock both start at the activity stock that validate required
            // to be at least 1.
            activityItemReqDto.setRemainingStock(skuDto.getActivityStock());
            activityItemReqDto.setOriginalStock(skuDto.getActivityStock());
            activityItemReqDto.setActivityPrice(skuDto.getGroupPrice());
            activityItemReqDto.setShopId(itemDto.getShopId());
            activityItems.add(activityItemReqDto);
        }));

        return activityItems;
    }

    /**
     * 获取活动详情
     *
     * @param id
     * @return
     **/
    @Override
    public SeckillActivityDto getDetail(final Long id) {
        // Returns null when no activity exists for the id, instead of throwing.
        final ActivityRespDto activityRespDto = this.activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null) {
            return null;
        }

        final SeckillActivityDto seckillActivityDto = new SeckillActivityDto();
        CubeBeanUtils.copyProperties(seckillActivityDto, activityRespDto);

        // Condition-based fields are not filled by the plain property copy, so each seckill
        // condition template parses the stored conditions into the DTO.
        final List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.SECKILL_ACTIVITY);
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), seckillActivityDto));
        seckillActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        seckillActivityDto.setOrganizationIds(RestResponseHelper.extractData(this.organizationQueryApi.queryAllSuperiorOrgIdList()));
        return seckillActivityDto;
    }
}
