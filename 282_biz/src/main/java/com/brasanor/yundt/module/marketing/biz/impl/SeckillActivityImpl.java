/*
 * Builds and registers seckill activities and reads them back. add and modify validate the
 * request, fill the item list from the shop's shelved items for select types 0 and 2, stamp a
 * generated code prefixed "MS" and pass the DTO to the inherited addActivity. The protected
 * overrides turn the same DTO into ActivityItemReqDto rows and customer-targeting lists for the
 * base class. getDetail rebuilds a SeckillActivityDto from the stored activity, letting each
 * condition template for SECKILL_TOB_ACTIVITY parse its part of the conditions.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import cn.hutool.core.lang.Assert;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.ISeckillActivity;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SeckillActivityImpl extends AbstractActivityService implements ISeckillActivity {

    @Resource
    private IContext context;

    @Resource
    private IActivityQueryApi activityQueryApi;

    @Resource
    private MarketingModuleHelper marketingModuleHelper;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IBitemService itemService;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Override
    public Long add(SeckillActivityDto activityReqDto) {
        // Validation runs before assembleAllItems, so it only checks caller-supplied
        // activityItems; rows built from the shop query for types 0 and 2 are not re-checked.
        this.validate(activityReqDto);

        // Types 0 and 2 take their items from a shop query instead of the request. Type 1 must
        // supply items itself, which validate enforces.
        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2){
            //查询所有范围内的商品
            assembleAllItems(activityReqDto);
        }

        //生成活动编码，前缀MS
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("MS"));
        // The id returned is whatever the inherited addActivity yields after it has consumed the
        // overrides below.
        return super.addActivity(activityReqDto);
    }

    @Override
    public void modify(SeckillActivityDto activityReqDto) {
        // Both checks use hutool Assert, which throws IllegalArgumentException rather than
        // BizException when the id or code is null.
        Assert.notNull(activityReqDto.getId(), "活动ID不能为空");
        Assert.notNull(activityReqDto.getActivityCode(), "活动编码不能为空");

        this.validate(activityReqDto);

        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2){
            //查询所有范围内的商品
            assembleAllItems(activityReqDto);
        }

        //生成活动编码，前缀MS
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("MS"));
        // modify goes through the same addActivity path as add, and its return value is discarded.
        super.addActivity(activityReqDto);
    }

    /**
     * Replaces activityItems with one ApplicableActivityItemDto per SKU of every item the shop
     * query returns. For type 0 the brand and directory filters are cleared so the query is not
     * narrowed by them, and only items of subtype PRODUCT are kept.
     */
    private void assembleAllItems(SeckillActivityDto activityReqDto) {
        if (activityReqDto.getSelectType() == 0){
            activityReqDto.setBrandIds(null);
            activityReqDto.setDirIds(null);
        }

        //查询所有范围内的商品
        IActivityService activityService = SpringBeanUtil.getBean(IActivityService.class);
        List<ItemShelfQueryRespDto> items = activityService.queryAllItem(activityReqDto.getShopId(), activityReqDto.getBrandIds(), activityReqDto.getDirIds(), activityReqDto.getBlackItems());
        List<ApplicableActivityItemDto> applicableActivityItemDtos = new ArrayList<>();
        // A null or empty result still reaches the final setter, so activityItems becomes an empty
        // list and any items sent by the caller are dropped.
        if (CollectionUtils.isNotEmpty(items)){
            if (activityReqDto.getSelectType() == 0){
                //如果是选择全部商品,不要附属品
                items = items.stream().filter(e -> Objects.equals(SubTypeEnum.PRODUCT.getType(), e.getSubType())).collect(Collectors.toList());
            }
            for (ItemShelfQueryRespDto itemShelfRespDto : items) {
                List<ItemShelfSkuRespDto> skuList = itemShelfRespDto.getSkuList();
                // Items with no SKU list add no rows.
                if (CollectionUtils.isNotEmpty(skuList)){
                    for (ItemShelfSkuRespDto skuRespDto : skuList) {
                        ApplicableActivityItemDto itemDto = new ApplicableActivityItemDto();
                        itemDto.setItemId(itemShelfRespDto.getItemId());
                        itemDto.setItemName(itemShelfRespDto.getItemName());
                        itemDto.setShopId(itemShelfRespDto.getShopId());
                        itemDto.setSkuId(skuRespDto.getId());
                        itemDto.setSkuDesc(skuRespDto.getName());
                        itemDto.setSellPrice(skuRespDto.getPrice());
                        // Method 2 treats promotionValue as a discount on a 10-point scale. For
                        // example, price 80 with value 8 gives 80 × 8 / 10 = 64. Dividing by 10
                        // always terminates, so the scale-free divide cannot throw here.
                        if(2 == activityReqDto.getPromotionMethod()){
                            //折扣
                            itemDto.setDiscount(activityReqDto.getPromotionValue());
                            // If either value is null the row keeps the discount but has no
                            // activityPrice.
                            if(null != activityReqDto.getPromotionValue() && null != itemDto.getSellPrice()){
                                itemDto.setActivityPrice(itemDto.getSellPrice().multiply(activityReqDto.getPromotionValue()).divide(new BigDecimal(10)));
                            }
                        }else{
                            //固定金额
                            itemDto.setActivityPrice(activityReqDto.getPromotionValue());
                        }

                        applicableActivityItemDtos.add(itemDto);
                    }
                }
            }
        }
        activityReqDto.setActivityItems(applicableActivityItemDtos);
    }

    /**
     * joinNum and validPayTime are optional but must be at least 1 when present. Each SKU of every
     * supplied item is then checked by promotion method: method 1 needs a promotionPrice of zero
     * or more, and method 2 needs a discount. Other methods skip the SKU checks.
     */
    private void validate(SeckillActivityDto activityReqDto) {
        if (null != activityReqDto.getJoinNum() && (activityReqDto.getJoinNum()) < 1){
            throw new BizException("每人参与次数需要大于0");
        }
        if (activityReqDto.getValidPayTime() != null && (activityReqDto.getValidPayTime()) < 1){
            throw new BizException("支付有效时间需要大于0");
        }
        if (activityReqDto.getSelectType() == 1 && CollectionUtils.isEmpty(activityReqDto.getActivityItems())){
            throw new BizException("适用商品不能为空");
        }
        if (CollectionUtils.isNotEmpty(activityReqDto.getActivityItems())){
            activityReqDto.getActivityItems().forEach(itemDto -> {
                itemDto.getSkus().forEach(sku -> {
                    if (activityReqDto.getPromotionMethod() == 1){
                        if (null == sku.getPromotionPrice()){
                            throw new BizException("商品促销活动价格不能为空");
                        }
                        // compareTo returning -1 means strictly below zero, so a promotionPrice of
                        // exactly 0 passes.
                        if (sku.getPromotionPrice().compareTo(BigDecimal.ZERO) == -1){
                            throw new BizException("商品促销活动价格不能小于0");
                        }
                    }else if (activityReqDto.getPromotionMethod() == 2){
                        if (null == sku.getDiscount()){
                            throw new BizException("商品折扣不能为空");
                        }
                    }
                });
            });
        }
    }

    /**
     * Returns the price of the first entry whose skuId matches and whose name is "售价", or
     * BigDecimal.ZERO when no entry matches. skuId must be non-null because equals is called on
     * it.
     */
    private BigDecimal getSellPrice(Long skuId, List<ItemPriceRespDto> priceList) {
        return priceList.stream()
                .filter(itemPriceRespDto -> {
                    if (skuId.equals(itemPriceRespDto.getSkuId()) && "售价".equals(itemPriceRespDto.getName())){
                        return true;
                    }
                    return false;
                })
                .map(ItemPriceRespDto::getPrice)
                .findFirst().orElseGet(()->BigDecimal.ZERO);
    }

    @Override
    protected <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        SeckillActivityDto activityDto = (SeckillActivityDto) activityReqDto;
        List<ActivityItemReqDto> activityItems = Lists.newArrayList();
        if (1 == activityDto.getSelectType()){
            // In add and modify, validate has already rejected a missing or empty list for type 1
            // before this runs.
            activityDto.getActivityItems().forEach(itemDto -> {
                itemDto.getSkus().forEach(skuDto -> {
                    ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                    activityItemReqDto.setItemId(skuDto.getItemId());
                    activityItemReqDto.setItemName(itemDto.getItemName());
                    activityItemReqDto.setSkuId(skuDto.getSkuId());
                    activityItemReqDto.setInstanceId(context.instanceId());
                    activityItemReqDto.setTenantId(context.tenantId());
                    activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                    activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                    activityItemReqDto.setSkuDesc(itemDto.getSkuDesc());
                    // Stock comes from the item-level activityStock, or -1 when it is absent. The
                    // same value is written to remaining, original and activity stock.
                    activityItemReqDto.setRemainingStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                    activityItemReqDto.setOriginalStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                    activityItemReqDto.setActivityStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                    // The SKU's promotionPrice is the default, falling back to ZERO.
                    activityItemReqDto.setActivityPrice(null != skuDto.getPromotionPrice() ? skuDto.getPromotionPrice() : BigDecimal.ZERO);
                    // For method 2 with a retail price, the price is recomputed as retail ×
                    // discount / 10. For example, 50 with discount 9 gives 45. A null discount was
                    // already rejected by validate for method 2.
                    if(2 == activityDto.getPromotionMethod() && Objects.nonNull(skuDto.getRetailPrice())){
                        activityItemReqDto.setActivityPrice(skuDto.getRetailPrice().multiply(skuDto.getDiscount()).divide(new BigDecimal(10)));
                    }
                    activityItemReqDto.setShopId(itemDto.getShopId());
                    activityItems.add(activityItemReqDto);
                });
            });
        }else if (CollectionUtils.isNotEmpty(activityDto.getActivityItems())){
            for (ApplicableActivityItemDto itemDto : activityDto.getActivityItems()) {
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                activityItemReqDto.setItemId(itemDto.getItemId());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setSkuId(itemDto.getSkuId());
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                // Rows built from the shop query carry no per-item stock, so all three stock
                // fields get -1.
                activityItemReqDto.setRemainingStock(-1L);
                activityItemReqDto.setOriginalStock(-1L);
                activityItemReqDto.setActivityStock(-1L);
                activityItemReqDto.setSkuDesc(itemDto.getSkuDesc());
                activityItemReqDto.setActivityPrice(null != itemDto.getActivityPrice() ? itemDto.getActivityPrice() : BigDecimal.ZERO);
                activityItemReqDto.setShopId(itemDto.getShopId());
                activityItems.add(activityItemReqDto);
            }
        }
        return activityItems;
    }

    @Override
    public SeckillActivityDto getDetail(Long id) {
        // A response with no data gives null instead of an exception.
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null){
            return null;
        }
        SeckillActivityDto seckillActivityDto = new SeckillActivityDto();
        // Copies the properties that match between the response and the new DTO. The template
        // parsing below then fills in the fields carried by the conditions.
        CubeBeanUtils.copyProperties(seckillActivityDto, activityRespDto);
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.SECKILL_TOB_ACTIVITY);
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), seckillActivityDto));
        // The activity type is derived from the stored template id, not from the condition data.
        seckillActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        // organizationIds come from an organization query that takes no argument, so they do not
        // depend on the activity id.
        seckillActivityDto.setOrganizationIds(RestResponseHelper.extractData(organizationQueryApi.queryAllSuperiorOrgIdList()));
        return seckillActivityDto;
    }

    @Override
    protected <T extends BaseActivityTobDto> List<Long> getUserIds(T activityReqDto) {
        SeckillActivityDto activityDto = (SeckillActivityDto) activityReqDto;
        if (CollectionUtils.isNotEmpty(activityDto.getActivityCustomers())) {
            return activityDto.getActivityCustomers().stream()
                    .map(ActivityCustomerDto::getCustomerId)
                    .collect(Collectors.toList());
        }
        return null;
    }

    @Override
    protected <T extends BaseActivityTobDto> List<Long> getCustomerTypes(T activityReqDto) {
        SeckillActivityDto activityDto = (SeckillActivityDto) activityReqDto;
        return activityDto.getCustomerTypeIds();
    }

    @Override
    protected <T extends BaseActivityTobDto> List<String> getCustomerAreaCodes(T activityReqDto) {
        SeckillActivityDto activityDto = (SeckillActivityDto) activityReqDto;
        return activityDto.getCustomerAreaCodes();
    }
}
