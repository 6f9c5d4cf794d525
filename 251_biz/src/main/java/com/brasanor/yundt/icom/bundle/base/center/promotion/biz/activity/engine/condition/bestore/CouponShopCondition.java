/*
 * Restricts an order's items to the shops a coupon may be used in, and lists the shelf items such
 * a coupon covers. execute reads the shop list and range type from the condition config and keeps
 * only the effective shop codes. It then removes items from the context's item list according to
 * the range type, and throws ProBizException when none are left. apply runs the same check on a
 * one-item list and turns that exception into false. getItems looks up the activity and queries
 * shelf items for its instance, tenant, seller and shop, narrowed to the configured shop ids,
 * while the static parse methods read the same keys from a raw JSON string.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateShopTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShopDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ItemConditionTemplate;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @Description 优惠卷店铺满足什么条件使用
 */
public class CouponShopCondition extends ItemConditionTemplate {
    private static Logger logger = LoggerFactory.getLogger(CouponShopCondition.class);

    //店铺条件参数
    public static final String COUPON_SHOP_CONDITION = "CouponShopCondition.shopIds";
    //适用店铺
    public static final String COUPON_SHOP_RANGE_TYPE = "CouponShopCondition.shopRangeType";

    @Autowired
    private IShopQueryApi shopQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Resource
    private IActivityService activityService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        // Only the shop-list param must be declared on the template; a missing range-type param is
        // not rejected here.
        Param param = templateDefine.getParam(COUPON_SHOP_CONDITION);
        Param shopRangeTypeParam = templateDefine.getParam(COUPON_SHOP_RANGE_TYPE);
        if (null == param) {
            throw new ProBizException("店铺条件未配置");
        }
        List<CouponTemplateShopDto> couponTemplateShopDtos = ConditionTemplate.converter(configParams.get(COUPON_SHOP_CONDITION), param, templateDefine.getLoadClass());
        Integer shopRangeType = ConditionTemplate.converter(configParams.get(COUPON_SHOP_RANGE_TYPE), shopRangeTypeParam, templateDefine.getLoadClass());

        // Only entries that are non-null and marked effective contribute a shop code.
        List<String> shopIds = parseEffectParams(couponTemplateShopDtos);

        // A shop list with no explicit range type is treated as an include list. Example: ids [A,
        // B] with no range type behave as INCLUDE_PART_SHOP and keep only items from A or B.
        if(null == shopRangeType && !CollectionUtils.isEmpty(shopIds)) {
            shopRangeType = CouponTemplateShopTypeEnum.INCLUDE_PART_SHOP.getType();
        }
        // Filtering only happens when at least one effective shop id exists and the range is not
        // ALL_SHOP; otherwise every item passes and true is returned. The offline and online
        // ranges do not use the ids themselves, but they still need a non-empty list to run.
        if(!CollectionUtils.isEmpty(shopIds) && !(CouponTemplateShopTypeEnum.ALL_SHOP.getType().equals(shopRangeType))) {
            if(CouponTemplateShopTypeEnum.OFFLINE_SHOP.getType().equals(shopRangeType)) {//线下门店
                // Keeps only items whose shop has manage type 1. The list is changed in place, so
                // the caller's context afterwards holds only the filtered items.
                filterUnMappingShop(context.getItems(), 1);
                validExistShopId(context.getItems());
            }else if(CouponTemplateShopTypeEnum.ONLINE_SHOP.getType().equals(shopRangeType)) {//线上门店
                filterUnMappingShop(context.getItems(), 2);
                validExistShopId(context.getItems());
            }else if(CouponTemplateShopTypeEnum.EXCLUDE_PART_SHOP.getType().equals(shopRangeType)){//指定除外门店
                // Items without a shop id are never removed by the exclude or include filters.
                context.getItems().removeIf(itemVo -> itemVo.getShopId() != null && shopIds.contains(itemVo.getShopId()));
                validExistShopId(context.getItems());
            }else if(CouponTemplateShopTypeEnum.INCLUDE_PART_SHOP.getType().equals(shopRangeType)){//指定包含门店
                // Example: with ids [S1] and items from S1, from S2 and one with no shop id, the
                // S1 item and the shop-less item remain.
                context.getItems().removeIf(itemVo -> itemVo.getShopId() != null && !shopIds.contains(itemVo.getShopId()));
                validExistShopId(context.getItems());
            }
        }
        return true;

    }

    @Override
    public boolean apply(TemplateDefine define, ConditionRespDto conditionRespDto, ItemVo itemVo) {
        // The raw condition JSON becomes the config map from which execute reads its keys.
        Map<String, ?> configParams = JSON.parseObject(conditionRespDto.getConditionParams());

        // A mutable single-item list is needed because execute removes from it. If the item is
        // filtered out, the empty list makes validExistShopId throw and apply returns false.
        List<ItemVo> items = new ArrayList<>();
        items.add(itemVo);
        EngineParams engineParams = new EngineParams();
        engineParams.setItems(items);
        try {
            execute(define, conditionRespDto, engineParams, configParams);
            return true;
        } catch (ProBizException e) {
            logger.info("条件检查不通过",e);
            return false;
        }
    }

    /**
     * @description 根据店铺经营类型过滤商品
     */
    private void filterUnMappingShop(List<ItemVo> itemVos, Integer managerType){
        // One query object is reused for every item with only its code changed, and the tenant
        // comes from the current request context.
        ShopQueryDto queryDto = new ShopQueryDto();
        queryDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        itemVos.removeIf(itemVo -> {
                queryDto.setCode(itemVo.getShopId());
                // Each item costs one remote lookup of at most one shop (page 1, size 1). An item
                // is removed when no shop is found, when its manage type is null, or when it
                // differs from managerType.
                PageInfo<ShopDto> pageInfo  = shopQueryApi.queryByConditions(queryDto, 1, 1).getData();
                if(pageInfo != null && !CollectionUtils.isEmpty(pageInfo.getList())){
                    ShopDto shopDto = pageInfo.getList().get(0);
                    if(shopDto.getManageType() != null && shopDto.getManageType().equals(managerType)) {
                        return false;
                    }
                }
                return true;
        });
    }

    /**
     * 没有符合店铺条件的商品时抛出异常
     */
    private void validExistShopId (List<ItemVo> itemVos){
        // Throws on an empty or null list, which is how a fully filtered order becomes a failed
        // condition.
        if(CollectionUtils.isEmpty(itemVos)){
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("商品店铺不符合，无法使用优惠券"));
        }
    }

    @Override
    public Set<ActivityItemDto> getItems(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> configParams) {
        // Unlike execute, a missing shop param here is reported with the ENGINE_CONFIG_ERR code.
        Param param = define.getParam(COUPON_SHOP_CONDITION);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("店铺条件未配置"));
        }
        List<CouponTemplateShopDto> couponTemplateShopDtos = ConditionTemplate.converter(configParams.get(COUPON_SHOP_CONDITION), param, define.getLoadClass());

        List<String> shopIds = parseEffectParams(couponTemplateShopDtos);


        // Without the activity there is nothing to query, so an empty set is returned rather than
        // an error.
        ActivityRespDto activityRespDto = activityService.queryById(conditionRespDto.getActivityId());
        if(null == activityRespDto){
            return Collections.EMPTY_SET;
        }
        ItemShelfQueryReqDto queryReqDto = new ItemShelfQueryReqDto();
        queryReqDto.setInstanceId(activityRespDto.getInstanceId());
        queryReqDto.setTenantId(activityRespDto.getTenantId());
        queryReqDto.setSellerId(activityRespDto.getSellerId());
        queryReqDto.setShopId(activityRespDto.getShopId());
        // Shop codes are converted with Long.valueOf, so a null code or one that is not a decimal
        // long throws NumberFormatException here.
        List<Long> shopIdList = shopIds.stream().map(id -> Long.valueOf(id)).collect(Collectors.toList());
        // With no effective shop ids the shop-id filter is left unset, and the query is limited
        // only by the activity's own instance, tenant, seller and shop.
        if(org.apache.commons.collections.CollectionUtils.isNotEmpty(shopIdList)){
            queryReqDto.setShopIds(shopIdList);
        }

        return itemActivityTagService.queryItemsForB2b(queryReqDto);

    }


    /**
     * @descripiton 解析Json数据
     * @param conditionParams
     * @return java.util.List<com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShopDto>
     */
    public static List<CouponTemplateShopDto> parseParams(String conditionParams) {
        // Blank input yields an empty list instead of a parse error.
        if(StringUtils.isBlank(conditionParams)) {
            return Collections.emptyList();
        }

        logger.info("json=={}", conditionParams);
        // The input must be a JSON object whose value under the shop-condition key is an array of
        // shop entries; a missing key gives an empty list.
        JSONArray jsonArray = JSON.parseObject(conditionParams).getJSONArray(COUPON_SHOP_CONDITION);
        if(jsonArray == null) {
            return Collections.emptyList();
        }
        return jsonArray.toJavaList(CouponTemplateShopDto.class);
    }

    /**
     * Returns null for blank input or when the range-type key is absent, and otherwise the integer
     * stored under that key.
     */
    public static Integer parseShopRangeType(String conditionParams) {
        if(StringUtils.isBlank(conditionParams)) {
            return null;
        }

        return JSON.parseObject(conditionParams).getInteger(COUPON_SHOP_RANGE_TYPE);
    }

    /**
     * @descripiton 获取有效的店铺信息
     * @param conditionParams
     * @return java.util.List<java.lang.String>
     */
    public static List<String> parseEffectParams(List<CouponTemplateShopDto> conditionParams) {
        // Null or empty input gives an empty list.
        if(CollectionUtils.isEmpty(conditionParams)) {
            return Collections.emptyList();
        }

        // Entry order is kept, and each entry contributes its shop code, so a shop listed twice
        // appears twice.
        return conditionParams.stream().filter(param -> {
            if(param != null && param.isEffective()) {
                return true;
            }
            return false;
        })
                .map(CouponTemplateShopDto::getShopCode)
                .collect(Collectors.toList());
    }

}
