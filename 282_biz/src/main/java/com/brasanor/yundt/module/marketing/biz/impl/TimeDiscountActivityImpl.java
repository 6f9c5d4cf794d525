/*
 * Creates, updates and reads time-limited discount activities by preparing a
 * TimeDiscountActivityDto and delegating to the inherited addActivity. It also overrides protected
 * hooks that turn that DTO into per-SKU item rows and into customer id, type and area lists. Both
 * add and modify validate the request first. Then, for selectType 0 or 2, they replace its item
 * list with one row per SKU found by a shop query, and stamp a freshly generated code. Discount
 * prices are computed as price times discount divided by ten. getDetail rebuilds the DTO from a
 * stored activity by letting the condition templates registered for the time-discount type parse
 * its conditions.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import cn.hutool.core.lang.Assert;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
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
import com.brasanor.yundt.module.marketing.api.ITimeDiscountActivity;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.timediscount.TimeDiscountActivityDto;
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

/**
 * <p>
 * 限时折扣活动
 * </p>
 */
@Service
public class TimeDiscountActivityImpl extends AbstractActivityService implements ITimeDiscountActivity {

    /**
     * Supplies the instance and tenant ids written onto every item row built in getActivityItems.
     */
    @Resource
    private IContext context;
    /**
     * Loads the stored activity together with its conditions for getDetail.
     */
    @Resource
    private IActivityQueryApi activityQueryApi;
    /**
     * Generates the activity code, called with the argument "TD" in both add and modify.
     */
    @Resource
    private MarketingModuleHelper marketingModuleHelper;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IBitemService itemService;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private IActivityService activityService;

    @Autowired
    private ICustomerQueryApi customerQueryApi;


    /**
     * Order matters here: validate checks the items the caller sent, before assembleAllItems
     * replaces them for selectType 0 or 2, so generated rows are never passed through validate.
     * Returns the Long produced by the inherited addActivity.
     */
    @Override
    public Long add(TimeDiscountActivityDto activityReqDto) {

        //校验参数
        this.validate(activityReqDto);

        //封装全部商品
        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2) {
            // selectType 0 and 2 derive their items from a shop query; selectType 1 keeps the
            // caller's list as sent.
            this.assembleAllItems(activityReqDto);
        }

        //生成一个活动编码
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("TD"));

        return this.addActivity(activityReqDto);
    }

    /**
     * 修改限时折扣活动
     *
     * @param activityReqDto
     */
    @Override
    public void modify(TimeDiscountActivityDto activityReqDto) {
        // An update must name the existing activity by id and code; Hutool's Assert throws
        // IllegalArgumentException when either is null, before any validation runs.
        Assert.notNull(activityReqDto.getId(), "活动ID不能为空");
        Assert.notNull(activityReqDto.getActivityCode(), "活动编码不能为空");
        this.validate(activityReqDto);

        //封装全部商品
        if (activityReqDto.getSelectType() == 0 || activityReqDto.getSelectType() == 2) {
            this.assembleAllItems(activityReqDto);
        }

        //生成一个活动编码
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("TD"));

        this.addActivity(activityReqDto);
    }

    /**
     * 选择：全部商品或指定品牌（目录）一键生成指定商品
     *
     * @param activityReqDto
     */
    private void assembleAllItems(TimeDiscountActivityDto activityReqDto) {
        // For selectType 0 the brand and directory filters are cleared so the query covers the
        // whole shop; selectType 2 keeps them as filters.
        if(activityReqDto.getSelectType() == 0) {
            activityReqDto.setBrandIds(null);
            activityReqDto.setDirIds(null);
        }
        //获得活动服务
        IActivityService activityService = SpringBeanUtil.getBean(IActivityService.class);
        //查询条件商品
        List<ItemShelfQueryRespDto> items =
           activityService.queryAllItem(activityReqDto.getShopId(),
                activityReqDto.getBrandIds(), activityReqDto.getDirIds(),
                activityReqDto.getBlackItems());
        // Starts empty so that, when the query finds nothing, the request's item list is
        // overwritten with an empty list rather than left as sent.
        List<ApplicableActivityItemDto> applicableActivityItemDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(items)) {
            if(activityReqDto.getSelectType() == 0) {
                // Only selectType 0 narrows the result to items whose subType equals the PRODUCT
                // type; brand or directory selections keep every subtype.
                items = items.stream().filter(
                    e -> Objects.equals(SubTypeEnum.PRODUCT.getType(),
                        e.getSubType())).collect(Collectors.toList());
            }
            // Each SKU of each item becomes its own row, so an item with three SKUs yields three
            // rows sharing item id, name and shop; an item without SKUs yields none.
            for (ItemShelfQueryRespDto itemShelfRespDto : items) {
                List<ItemShelfSkuRespDto> skuList = itemShelfRespDto.getSkuList();
                if (CollectionUtils.isNotEmpty(skuList)) {
                    for (ItemShelfSkuRespDto skuRespDto : skuList) {
                        ApplicableActivityItemDto itemDto = new ApplicableActivityItemDto();
                        itemDto.setItemId(itemShelfRespDto.getItemId());
                        itemDto.setItemName(itemShelfRespDto.getItemName());
                        itemDto.setShopId(itemShelfRespDto.getShopId());
                        itemDto.setSkuId(skuRespDto.getId());
                        itemDto.setSkuDesc(skuRespDto.getName());
                        itemDto.setSellPrice(skuRespDto.getPrice());
                        // Promotion method 2 treats promotionValue as a discount on a ten-point
                        // scale: a sell price of 80 with value 7.5 gives 80 × 7.5 / 10 = 60.
                        // Division by ten always terminates, so BigDecimal.divide without a scale
                        // cannot throw here. A SKU without a sell price keeps the discount but
                        // gets no activity price.
                        if (2 == activityReqDto.getPromotionMethod()) {
                            itemDto.setDiscount(activityReqDto.getPromotionValue());
                            if (null != activityReqDto.getPromotionValue() &&
                                null != itemDto.getSellPrice()) {
                                itemDto.setActivityPrice(
                                    (itemDto.getSellPrice().multiply(
                                        activityReqDto.getPromotionValue()))
                                        .divide(new BigDecimal(10)));
                            }
                        }else {
                            // Any other method uses promotionValue directly as the fixed activity
                            // price for every SKU, whatever its sell price.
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
     * Checks only the items the caller sent. selectType 1 must send at least one item, and every
     * sent item needs a shop id. The first failed check throws BizException and stops the request.
     */
    private void validate(TimeDiscountActivityDto activityReqDto) {
        //校验：selectType 为指定商品时
        if (activityReqDto.getSelectType() == 1) {
            if (CollectionUtils.isEmpty(activityReqDto.getActivityItems())) {
                throw new BizException("适用商品不能为空");
            }
        }
        //校验活动商品数据
        if (CollectionUtils.isNotEmpty(activityReqDto.getActivityItems())) {
            activityReqDto.getActivityItems().forEach(itemDto -> {
                if (null == itemDto.getShopId()) {
                    throw new BizException("商品店铺ID不能为空");
                }
                itemDto.getSkus().forEach(sku -> {
                    // Method 1 is a fixed price: null is rejected, and compareTo == -1 rejects
                    // negatives, so zero is allowed. Method 2 only checks that a discount exists,
                    // not its range; other methods check nothing per SKU.
                    if (activityReqDto.getPromotionMethod() == 1) {
                        if (null == sku.getPromotionPrice()) {
                            throw new BizException("商品促销活动价格不能为空");
                        } else if (sku.getPromotionPrice().compareTo(BigDecimal.ZERO) == -1) {
                            throw new BizException("商品促销活动价格不能小于0");
                        }
                    } else if (activityReqDto.getPromotionMethod() == 2) {
                        if (null == sku.getDiscount()) {
                            throw new BizException("商品折扣不能为空");
                        }
                    }
                });
            });
        }

    }

    /**
     * Turns the request's items into promotion rows, one per SKU. The cast expects a
     * TimeDiscountActivityDto; any other subtype throws ClassCastException.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        TimeDiscountActivityDto activityDto = (TimeDiscountActivityDto) activityReqDto;
        List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();
        // selectType 1 reads the nested SKU lists supplied by the caller; every other type reads
        // the flat per-SKU rows built by assembleAllItems.
        if (1 == activityDto.getSelectType()) {
            if (CollectionUtils.isNotEmpty(activityDto.getActivityItems())) {
                activityDto.getActivityItems().stream().forEach(itemDto -> {
                    itemDto.getSkus().forEach(skuDto -> {
                        ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                        activityItemReqDto.setItemId(skuDto.getItemId());
                        activityItemReqDto.setItemName(itemDto.getItemName());
                        //商品使用Sku维度
                        activityItemReqDto.setSkuId(skuDto.getSkuId());
                        activityItemReqDto.setInstanceId(context.instanceId());
                        activityItemReqDto.setTenantId(context.tenantId());
                        activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                        activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                        // A missing activity stock becomes -1 for remaining, original and activity
                        // stock alike; a stock of 50 sets all three to 50.
                        activityItemReqDto.setRemainingStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                        activityItemReqDto.setOriginalStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                        activityItemReqDto.setActivityStock(null != itemDto.getActivityStock() ? itemDto.getActivityStock().longValue() : -1L);
                        // The description is taken from the item, not the SKU, so all SKUs of one
                        // item share it.
                        activityItemReqDto.setSkuDesc(itemDto.getSkuDesc());
                        // Fixed-price default: the SKU's promotion price, or zero when it is
                        // absent.
                        activityItemReqDto.setActivityPrice(null != skuDto.getPromotionPrice() ? skuDto.getPromotionPrice() : BigDecimal.ZERO);
                        //折扣促销活动
                        if (2 == activityDto.getPromotionMethod()) {
                            if (Objects.nonNull(skuDto.getRetailPrice())) {
                                activityItemReqDto.setActivityPrice((skuDto.getRetailPrice().multiply(skuDto.getDiscount())).divide(new BigDecimal(10)));
                            }
                        }

                        activityItemReqDto.setShopId(itemDto.getShopId());
                        activityItemReqDtos.add(activityItemReqDto);
                    });
                });

            }

        } else {
            if (CollectionUtils.isNotEmpty(activityDto.getActivityItems())) {
                for (ApplicableActivityItemDto itemDto : activityDto.getActivityItems()) {
                    ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                    activityItemReqDto.setItemId(itemDto.getItemId());
                    activityItemReqDto.setItemName(itemDto.getItemName());
                    activityItemReqDto.setSkuId(itemDto.getSkuId());
                    activityItemReqDto.setInstanceId(context.instanceId());
                    activityItemReqDto.setTenantId(context.tenantId());
                    activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                    activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                    // Generated rows carry no stock of their own, so all three stock fields are
                    // set to -1.
                    activityItemReqDto.setRemainingStock(-1L);
                    activityItemReqDto.setOriginalStock(-1L);
                    activityItemReqDto.setActivityStock(-1L);
                    activityItemReqDto.setSkuDesc(itemDto.getSkuDesc());
                    // The price was already computed in assembleAllItems. A row without one, such
                    // as a discount SKU that had no sell price, falls back to zero.
                    activityItemReqDto.setActivityPrice(null != itemDto.getActivityPrice() ? itemDto.getActivityPrice() : BigDecimal.ZERO);
                    activityItemReqDto.setShopId(itemDto.getShopId());

                    activityItemReqDtos.add(activityItemReqDto);
                }
            }
        }
        return activityItemReqDtos;
    }

    /**
     * Returns null when the query finds no activity for the id.
     */
    @Override
    public TimeDiscountActivityDto getDetail(Long id) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();

        if (activityRespDto == null) {
            return null;
        }

        TimeDiscountActivityDto timeDiscountActivityDto = new TimeDiscountActivityDto();
        // Fills the new DTO with the properties it shares with the response; the condition
        // templates then set the fields that are stored as conditions.
        CubeBeanUtils.copyProperties(timeDiscountActivityDto, activityRespDto);

        // Each template registered for TIME_DISCOUNT_TOB_ACTIVITY parses the same condition list
        // and writes its own part into the DTO.
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY);
        templateList.forEach(conditionTemplate ->
                conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), timeDiscountActivityDto)
        );
        // The activity type is resolved from the stored template id.
        timeDiscountActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        return timeDiscountActivityDto;
    }

    /**
     * Collects the customer ids from the activity's customer list, and returns null rather than an
     * empty list when that list is null or empty.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getUserIds(T activityReqDto) {
        TimeDiscountActivityDto activityDto = (TimeDiscountActivityDto) activityReqDto;
        if (CollectionUtils.isNotEmpty(activityDto.getActivityCustomers())) {
            return activityDto.getActivityCustomers().stream().map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Passed through unchanged, so a missing list stays null.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<Long> getCustomerTypes(T activityReqDto) {
        TimeDiscountActivityDto activityDto = (TimeDiscountActivityDto) activityReqDto;
        return activityDto.getCustomerTypeIds();
    }

    /**
     * Area codes are passed through the same way, null included.
     */
    @Override
    protected <T extends BaseActivityTobDto> List<String> getCustomerAreaCodes(T activityReqDto) {
        TimeDiscountActivityDto activityDto = (TimeDiscountActivityDto) activityReqDto;
        return activityDto.getCustomerAreaCodes();
    }


}
