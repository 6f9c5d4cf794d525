/*
 * Validates, creates and reads back exchange (换购) activities on top of `AbstractActivityService`.
 * `add` checks the request, gives it a code with prefix "EXC" and hands it to the base class's
 * `addActivity`. `getDetail` loads the stored activity and lets each condition template from
 * `ActivityFactory` parse its conditions back into an `ExchangeActivityDto`. `getActivityItems` is
 * the base-class hook that turns the request's items into one item row per SKU.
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
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IExchangeActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ActivityFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ConditionTemplate;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @desc 换购活动
 */
@Service
public class ExchangeActivityServiceImpl extends AbstractActivityService implements IExchangeActivityService {

    /**
     * Supplies the instance and tenant ids stamped on every generated item row.
     */
    @Resource
    private IContext context;

    @Resource
    private MarketingModuleHelper marketingModuleHelper;

    /**
     * Bound by bean name to the implementation registered as "activityQueryApiImpl".
     */
    @Resource(name = "activityQueryApiImpl")
    private IActivityQueryApi activityQueryApi;

    @Resource
    private IItem itemService;



    @Override
    public Long add(ExchangeActivityDto activityReqDto) {
        validate(activityReqDto);
        //生成编码
        activityReqDto.setActivityCode(marketingModuleHelper.generateCode("EXC"));
        return addActivity(activityReqDto);
    }

    /**
     * Throws a BizException at the first broken rule. The request needs a type and activity items
     * from one shop. Each promotion content needs a threshold and exchange items from that same
     * shop. Each exchange item needs SKUs, and each SKU needs an exchange count and non-empty
     * level prices, none above the SKU's selling price.
     */
    private void validate(ExchangeActivityDto activityReqDto) {
        if (activityReqDto.getActivityType() == null) {
            throw new BizException("活动类型不存在");
        }
        if (CollectionUtils.isEmpty(activityReqDto.getActivityItems())) {
            throw new BizException("活动适用商品不能为空");
        }

        //校验活动适用商品与换购商品店铺是否一致
        Set<Long> itemShopIds = activityReqDto.getActivityItems().stream().map(PromotionActivityItemDto::getShopId).collect(Collectors.toSet());
        //活动适用商品必须属于同一家店铺
        if (itemShopIds.size() > 1) {
            throw new BizException("活动适用的商品店铺必须一致");
        }

        activityReqDto.getPromotionContents().forEach(content -> {
            if (content.getThreshold() == null) {
                throw new BizException("促销条件数量不能为空");
            }
            if (CollectionUtils.isEmpty(content.getExchangeItems())) {
                throw new BizException("换购商品列表不能为空");
            }
            // 换购商品必须属于同一店铺
            Set<Long> excShopIds = content.getExchangeItems().stream().map(ExcItemDto::getShopId).collect(Collectors.toSet());
            if (excShopIds.size() > 1) {
                throw new BizException("换购商品的店铺必须一致");
            }
            //活动适用商品与换购商品店铺必须一致
            if (!itemShopIds.containsAll(excShopIds)) {
                throw new BizException("活动适用的商品与换购商品店铺必须一致");
            }
            for (ExcItemDto excItemDto : content.getExchangeItems()) {
                String excItemErrMsg = "换购商品[" + excItemDto.getItemName() + "]";
                if (CollectionUtils.isEmpty(excItemDto.getExcSkuDtos())) {
                    throw new BizException(excItemErrMsg + "规格不能为空");
                }
                excItemDto.getExcSkuDtos().forEach(excSkuDto -> {
                    if (null == excSkuDto.getExchangeNum()) {
                        throw new BizException(excItemErrMsg + "单次换购数量不能为空");
                    }

                    // The selling price is fetched for each SKU before its level prices are
                    // checked, so every SKU costs one price call even when it then fails on
                    // missing prices.
                    BigDecimal sellPrice = itemService.queryItemPrice(excItemDto.getShopId(), excItemDto.getItemId(), excSkuDto.getSkuId());

                    if (CollectionUtils.isEmpty(excSkuDto.getLevelPriceDtos())) {
                        throw new BizException(excItemErrMsg + "换购价格不能为空");
                    }
                    excSkuDto.getLevelPriceDtos().forEach(levelPriceDto -> {
                        if (levelPriceDto.getPrice() == null) {
                            throw new BizException(excItemErrMsg + "换购价格不能为空");
                        }
                        // 换购价格不能大于零售价
                        if (levelPriceDto.getPrice().compareTo(sellPrice) > 0) {
                            throw new BizException(excItemErrMsg + "换购价格不能大于零售价格");
                        }
                    });
                });
            }

        });
    }

    @Override
    public ExchangeActivityDto getDetail(Long id) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(id).getData();
        if (activityRespDto == null) {
            return null;
        }
        ExchangeActivityDto exchangeActivityDto = new ExchangeActivityDto();
        CubeBeanUtils.copyProperties(exchangeActivityDto, activityRespDto, new String[0]);
        // The activity type is looked up from the activity's template id.
        exchangeActivityDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(exchangeActivityDto.getActivityType());
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), exchangeActivityDto));
        return exchangeActivityDto;
    }

    @Override
    protected <T extends BaseActivityDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto) {
        // The cast requires callers to pass an `ExchangeActivityDto`; any other subtype fails here
        // with a ClassCastException.
        ExchangeActivityDto activityDto = (ExchangeActivityDto) activityReqDto;

        List<ActivityItemReqDto> activityItemReqDtos = Lists.newArrayList();

        activityDto.getActivityItems().stream().forEach(itemDto -> {
            // One row per SKU. For example, two items with 3 and 2 SKUs give 5 rows.
            itemDto.getSkus().forEach(skuDto -> {
                ActivityItemReqDto activityItemReqDto = new ActivityItemReqDto();
                // The item id comes from the SKU, while the item name and shop id come from the
                // parent item.
                activityItemReqDto.setItemId(skuDto.getItemId());
                activityItemReqDto.setItemName(itemDto.getItemName());
                activityItemReqDto.setSkuId(skuDto.getSkuId());
                activityItemReqDto.setInstanceId(context.instanceId());
                activityItemReqDto.setTenantId(context.tenantId());
                activityItemReqDto.setItemType(ActivityItemTypeEnum.ITEM.getKey());
                activityItemReqDto.setStatus(EnableStatusEnum.ENABLE);
                // A missing stock becomes 0, and remaining stock starts equal to original stock.
                activityItemReqDto.setOriginalStock(null != skuDto.getStock() ? skuDto.getStock().longValue() : 0L);
                activityItemReqDto.setRemainingStock(null != skuDto.getStock() ? skuDto.getStock().longValue() : 0L);
                // A missing promotion price is stored as zero instead of null.
                activityItemReqDto.setActivityPrice(skuDto.getPromotionPrice() == null ? BigDecimal.ZERO : skuDto.getPromotionPrice());
                activityItemReqDto.setShopId(itemDto.getShopId());
                activityItemReqDtos.add(activityItemReqDto);
            });
        });

        return activityItemReqDtos;
    }
}
