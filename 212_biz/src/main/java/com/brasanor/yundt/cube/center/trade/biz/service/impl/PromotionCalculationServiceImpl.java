/*
 * Applies full-gift promotions to an order: it reloads the order and its trade items, finds
 * full-gift activities for the shop and the ordered SKUs, and narrows them by same-type and
 * cross-activity mutual exclusion. It then works out the gift quantities for each remaining
 * activity and writes them as zero-priced trade items, plus one order-activity record per
 * activity. handleFullGiftActivity runs these steps in a fixed order, and each private method
 * consumes the previous one's result. No mutable state is shared between calls beyond the injected
 * services.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.FullGiftPromotionSettingConditionsEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.FullGiftPromotionSettingConditionsUnitEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OtherMutexEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SimilarMutexEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPromotionCalculationService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.FullGiftPromotionSettingDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftPromotionSettingEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdFullGiftPromotionSettingEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.FullGiftMapper;
import com.brasanor.yundt.cube.center.trade.dao.vo.FullGiftAndItemRangeVo;
import com.brasanor.yundt.cube.center.trade.dao.vo.FullGiftSaveVo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;

import io.jsonwebtoken.lang.Collections;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 促销滤筛和计算服务
 */
@Service
public class PromotionCalculationServiceImpl implements IPromotionCalculationService {

    @Resource
    private IOrderService orderService;

    @Resource
    private ITradeItemService tradeItemService;

    @Resource
    private IOrderActivityService orderActivityService;

    @Resource
    private IShopQueryApi iShopQueryApi;

    /**
     * Returns activity rows joined with their item range, filtered by the "shopCode" and
     * "skuCodes" keys in the parameter map built in queryFullGiftActivityMatched.
     */
    @Resource
    private FullGiftMapper fullGiftMapper;

    /**
     * Loads the promotion settings (thresholds and gifts) of one activity, selected by fullGiftId.
     */
    @Resource
    private FullGiftPromotionSettingDas fullGiftPromotionSettingDas;

    /**
     * 过滤和其他活动互斥的活动：订单已参加其他活动时，只保留不与其他活动互斥的满赠活动
     */
    private List<FullGiftAndItemRangeVo> filterMutualExclusionWithOtherActivity(String tradeNo, List<FullGiftAndItemRangeVo> fullGiftAndItemRangeVos) {
        // Existing activity records are looked up by putting the trade number into the orderNo
        // field.
        OrderActivityReqDto orderActivityReqDtoSelect = new OrderActivityReqDto();
        orderActivityReqDtoSelect.setOrderNo(tradeNo);
        List<OrderActivityRespDto> orderActivityRespDtos =  orderActivityService.queryList(orderActivityReqDtoSelect);
        // Any existing activity record of any type triggers the filter, and only activities whose
        // ifOtherMutex equals the OFF code survive. With no records, the input list is returned
        // unchanged.
        if (CollectionUtils.isEmpty(orderActivityRespDtos)) {
            // 订单无其他活动，直接返回
            return fullGiftAndItemRangeVos;
        }else{
            // 只保留不与其他活动互斥的活动
            return fullGiftAndItemRangeVos.stream().filter(fullGiftAndItemRangeVo -> OtherMutexEnum.OFF.getCode() == fullGiftAndItemRangeVo.getIfOtherMutex()).collect(Collectors.toList());
        }
    }

    /**
     * 满赠活动筛选
     * 并且和自身互斥
     */
    private List<FullGiftAndItemRangeVo> queryFullGiftActivityMatched(String tradeNo, List<TradeItemRespDto> tradeItemRespDtos) {
        // The shop comes from the first trade item only, so every item is treated as belonging to
        // that shop. An empty list throws IndexOutOfBoundsException here.
        TradeItemRespDto tradeItemRespDto = tradeItemRespDtos.get(0);
        String shopId = tradeItemRespDto.getShopId();
        // shopId is a String and must parse as a long, otherwise NumberFormatException is thrown.
        RestResponse<ShopBaseDto> shopBaseDtoRestResponse = iShopQueryApi.queryBaseById(Long.parseLong(shopId));
        // Optional.get throws NoSuchElementException if the response, its data or the shop code is
        // null, so a missing shop aborts the whole gift flow.
        String shopCode = Optional.ofNullable(shopBaseDtoRestResponse).map(d -> d.getData()).map(s -> s.getCode()).get();
        // Every item's SKU code is passed to the query; duplicate SKUs are kept as they are.
        List<String> skuCodes = tradeItemRespDtos.stream().map(TradeItemRespDto::getSkuCode).collect(Collectors.toList());
        Map<String, Object> params = new HashMap<>();
        params.put("shopCode", shopCode);
        params.put("skuCodes", skuCodes);
        List<FullGiftAndItemRangeVo> fullGiftAndItemRangeVosSelect = fullGiftMapper.selectWithLeftJoinItemRangeByParam(params);
        List<FullGiftAndItemRangeVo> fullGiftAndItemRangeVos = new ArrayList<>();
        if (!Collections.isEmpty(fullGiftAndItemRangeVosSelect)) {
            // A single match is kept whatever its similar-mutex flag is.
            if (fullGiftAndItemRangeVosSelect.size() == 1) {
                fullGiftAndItemRangeVos = fullGiftAndItemRangeVosSelect;
            }else if(fullGiftAndItemRangeVosSelect.size() > 1){
                // With several matches, the candidates are grouped by their ifSimilarMutex flag.
                Map<Integer, List<FullGiftAndItemRangeVo>> mutexMap = fullGiftAndItemRangeVosSelect.stream().collect(Collectors.groupingBy(FullGiftAndItemRangeVo::getIfSimilarMutex));
                // If any activity is non-exclusive, all non-exclusive ones apply and every
                // exclusive one is dropped. For example, A(off), B(off), C(on) gives [A, B].
                List<FullGiftAndItemRangeVo> similarMutexOff = mutexMap.get(SimilarMutexEnum.OFF.getCode());
                if (CollectionUtils.isNotEmpty(similarMutexOff)) {
                    fullGiftAndItemRangeVos = similarMutexOff;
                }else{
                    // Reached only when no non-exclusive activity exists, in which case exactly
                    // one exclusive activity is chosen. Activities whose flag is neither ON nor
                    // OFF are never selected.
                    List<FullGiftAndItemRangeVo> similarMutexOn = mutexMap.get(SimilarMutexEnum.ON.getCode());
                    if (CollectionUtils.isNotEmpty(similarMutexOn)) {
                        // The highest activityLevel wins. Levels 1, 3 and 2 give the level-3
                        // activity.
                        List<FullGiftAndItemRangeVo> sortByLevel = similarMutexOn.stream().sorted(Comparator.comparing(FullGiftAndItemRangeVo::getActivityLevel,Comparator.reverseOrder())).collect(Collectors.toList());// 按等级降序排列
                        fullGiftAndItemRangeVos = new ArrayList<>();
                        fullGiftAndItemRangeVos.add(sortByLevel.get(0));
                    }
                }
            }
        }
        // Empty when nothing matched, which makes the caller return early.
        return fullGiftAndItemRangeVos;
    }

    /**
     * 满赠计算，得出每个活动分别赠送多少商品，SKU和数量和价格
     */
    private Map<Long, List<FullGiftSaveVo>> calculateFullGift(List<FullGiftAndItemRangeVo> fullGiftAndItemRangeVos, List<TradeItemRespDto> tradeItemRespDtos) {
        // Keyed by activity id. Each activity gets an entry even when no item qualifies, and in
        // that case its list is empty.
        Map<Long, List<FullGiftSaveVo>> map = new HashMap<>();
        for (FullGiftAndItemRangeVo fullGiftAndItemRangeVo : fullGiftAndItemRangeVos) {
            List<FullGiftSaveVo> fullGiftSaveVos = new ArrayList<>();
            Long fullGiftId = fullGiftAndItemRangeVo.getId();
            FullGiftPromotionSettingEo fullGiftPromotionSettingEoSelect = new FullGiftPromotionSettingEo();
            fullGiftPromotionSettingEoSelect.setFullGiftId(fullGiftId);
            List<FullGiftPromotionSettingEo> fullGiftPromotionSettingEos = fullGiftPromotionSettingDas.select(fullGiftPromotionSettingEoSelect);
            // Settings are split by condition type. EACH_FULL and FULL can both exist for one
            // activity, and both add rows to the same list.
            Map<Integer,List<FullGiftPromotionSettingEo>> conditions = fullGiftPromotionSettingEos.stream().collect(Collectors.groupingBy(StdFullGiftPromotionSettingEo::getConditions));
            List<FullGiftPromotionSettingEo> fullGiftPromotionSettingEosEachFull = conditions.get(FullGiftPromotionSettingConditionsEnum.EACH_FULL.getCode());
            if (CollectionUtils.isNotEmpty(fullGiftPromotionSettingEosEachFull)) {
                // For EACH_FULL only the first returned setting is used; any others are ignored.
                FullGiftPromotionSettingEo fullGiftPromotionSettingEo = fullGiftPromotionSettingEosEachFull.get(0);
                // The gift's price is the activity row's retailPrice, not the price of any trade
                // item.
                addFullGiftSaveVo(tradeItemRespDtos, fullGiftSaveVos, fullGiftPromotionSettingEo, fullGiftAndItemRangeVo.getRetailPrice() , FullGiftPromotionSettingConditionsEnum.EACH_FULL.getCode());
            }
            List<FullGiftPromotionSettingEo> fullGiftPromotionSettingEosFull = conditions.get(FullGiftPromotionSettingConditionsEnum.FULL.getCode());
            if (CollectionUtils.isNotEmpty(fullGiftPromotionSettingEosFull)) {
                // For FULL the setting with the largest num is used and lower tiers are not tried.
                // Tiers 100 and 200 give 200, so an item reaching only 100 earns nothing from this
                // tier.
                List<FullGiftPromotionSettingEo> sortByNum = fullGiftPromotionSettingEosFull.stream().sorted(Comparator.comparing(StdFullGiftPromotionSettingEo::getNum, Comparator.reverseOrder())).collect(Collectors.toList());
                FullGiftPromotionSettingEo fullGiftPromotionSettingEo = sortByNum.get(0);
                addFullGiftSaveVo(tradeItemRespDtos, fullGiftSaveVos, fullGiftPromotionSettingEo, fullGiftAndItemRangeVo.getRetailPrice(), FullGiftPromotionSettingConditionsEnum.FULL.getCode());
            }
            map.put(fullGiftId, fullGiftSaveVos);
        }
        return map;
    }

    /**
     * 按子订单逐个计算赠品数量，加入赠品列表
     */
    private void addFullGiftSaveVo(List<TradeItemRespDto> tradeItemRespDtos, List<FullGiftSaveVo> fullGiftSaveVos, FullGiftPromotionSettingEo fullGiftPromotionSettingEo, BigDecimal retailPrice ,Integer fullGiftPromotionSettingConditionsCode) {
        Integer conditionsUnit = fullGiftPromotionSettingEo.getConditionsUnit();
        // The threshold is converted through its String form so that it becomes an exact
        // BigDecimal divisor.
        BigDecimal conditionsNum = new BigDecimal(String.valueOf(fullGiftPromotionSettingEo.getNum()));
        // Thresholds are checked against each trade item separately, never against the order
        // total. Two items of 2 pieces each against a threshold of 3 earn nothing.
        for (TradeItemRespDto tradeItemRespDto : tradeItemRespDtos) {
            // giftNum is the quantity granted per reached threshold.
            Integer giftNum = fullGiftPromotionSettingEo.getGiftNum();
            int giftNumAll = 0;
            if (FullGiftPromotionSettingConditionsUnitEnum.PIECE.getCode() == conditionsUnit) {
                // For each trade item, the item count is divided by the configured threshold
                // and rounded down. For example, 7 divided by 3
                // gives 2; a count below the divisor gives 0, and that item earns no gift.
                Integer resultNum = new BigDecimal(tradeItemRespDto.getItemNum()).divide(conditionsNum, 0, BigDecimal.ROUND_DOWN).intValue();
                if (resultNum > 0) {
                    if (FullGiftPromotionSettingConditionsEnum.EACH_FULL.getCode() == fullGiftPromotionSettingConditionsCode) {
                        // EACH_FULL multiplies the gift by the number of reached thresholds. With
                        // giftNum 1, itemNum 7 and num 3, the result is 2 gifts.
                        giftNumAll = giftNum * resultNum;
                    }else if (FullGiftPromotionSettingConditionsEnum.FULL.getCode() == fullGiftPromotionSettingConditionsCode) {
                        // FULL grants giftNum once, however many times the threshold is reached.
                        giftNumAll = giftNum * 1;
                    }
                }
            }else if (FullGiftPromotionSettingConditionsUnitEnum.YUAN.getCode() == conditionsUnit) {
                // The yuan condition divides the item's itemOrigPrice alone, without multiplying
                // by itemNum, and rounds down. A price of 250 with a threshold of 100 gives 2.
                BigDecimal resultNum = tradeItemRespDto.getItemOrigPrice().divide(conditionsNum, 0,BigDecimal.ROUND_DOWN);
                if (resultNum.compareTo(new BigDecimal(0)) > 0) {
                    if (FullGiftPromotionSettingConditionsEnum.EACH_FULL.getCode() == fullGiftPromotionSettingConditionsCode) {
                        giftNumAll = giftNum * resultNum.intValue();
                    }else if (FullGiftPromotionSettingConditionsEnum.FULL.getCode() == fullGiftPromotionSettingConditionsCode) {
                        giftNumAll = giftNum * 1;
                    }
                }
            }
            // A gift row is added only for trade items that earn at least one gift.
            if (giftNumAll > 0) {
                // One row is added per qualifying trade item, so the same gift SKU can appear in
                // several rows for one activity.
                fullGiftSaveVos.add(new FullGiftSaveVo(fullGiftPromotionSettingEo.getSkuCode(), fullGiftPromotionSettingEo.getGiftName() , giftNumAll, retailPrice));
            }
        }
    }

    /**
     * 保存赠品商品信息和活动信息
     * 生成子订单，生成活动订单
     */
    private void saveFullGiftActivity(String tradeNo, OrderReqDto orderReqDto ,Map<Long, List<FullGiftSaveVo>> fullGiftMap) {
        // Gift items are collected across all activities and saved in a single addItems call after
        // every activity record has been added.
        List<TradeItemEo> tradeItemEos = new ArrayList<>();

        fullGiftMap.entrySet().stream().forEach(entry -> {
            Long fullGiftId = entry.getKey();
            List<FullGiftSaveVo> fullGiftSaveVos = entry.getValue();
            fullGiftSaveVos.forEach(fullGiftSaveVo -> {
                TradeItemEo tradeItemEo = new TradeItemEo();
                // Each gift row gets its own item number generated from the trade number.
                tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(tradeNo));
                tradeItemEo.setTradeNo(tradeNo);
                tradeItemEo.setItemOrigPrice(fullGiftSaveVo.getRetailPrice());
                tradeItemEo.setItemName(fullGiftSaveVo.getGiftName());
                tradeItemEo.setItemNum(fullGiftSaveVo.getGiftNum());
                tradeItemEo.setSkuCode(fullGiftSaveVo.getSkuCode());
                // Gifts are free: the item price and pay amount are zero, and the whole original
                // value is booked as discount.
                tradeItemEo.setItemPrice(BigDecimal.ZERO);
                tradeItemEo.setPayTotalAmount(BigDecimal.ZERO);
                // The discount is retail price times quantity. A retail price of 15 with 2 gifts
                // gives 30, which is also copied into activityDiscountAmount.
                tradeItemEo.setDiscountTotalAmount(tradeItemEo.getItemOrigPrice().multiply(new BigDecimal(tradeItemEo.getItemNum())));
                tradeItemEo.setActivityDiscountAmount(tradeItemEo.getDiscountTotalAmount());
                tradeItemEos.add(tradeItemEo);
            });
            // One activity record is written per activity id, even when its gift list is empty.
            OrderActivityAddReqDto activityAddReqDto =new OrderActivityAddReqDto();
            // The trade and order numbers come from orderReqDto, not from the tradeNo parameter
            // used for the items.
            activityAddReqDto.setTradeNo(orderReqDto.getTradeNo());
            activityAddReqDto.setOrderNo(orderReqDto.getTradeNo());
            activityAddReqDto.setUserId(orderReqDto.getUserId());
            activityAddReqDto.setUserSrc(orderReqDto.getUserSrc());
            activityAddReqDto.setStatus(0);
            activityAddReqDto.setParentType(ActivityConstant.FULL_GIFT_ACTIVITY);
            activityAddReqDto.setType(ActivityConstant.FULL_GIFT_ACTIVITY);
            activityAddReqDto.setParentActivityId("0L");
            activityAddReqDto.setActivityId(String.valueOf(fullGiftId));
            orderActivityService.add(activityAddReqDto);
        });
        // When the map is empty, an empty list is passed here and no activity record has been
        // added.
        tradeItemService.addItems(tradeItemEos);
    }

    /**
     * 处理满赠活动
     * 满赠计算，得出每个活动分别赠送多少商品，SKU和数量和价格
     */
    @Override
    public void handleFullGiftActivity(OrderCreateBo orderBo) {
        // The order is reloaded by the order number held in the create object and converted to a
        // DTO to read its trade number.
        OrderEo orderEo = orderService.queryByOrderNo(orderBo.getOrderEo().getOrderNo());
        OrderRespDto orderRespDto = new OrderRespDto();
        DtoHelper.eo2Dto(orderEo, orderRespDto);
        String tradeNo = orderRespDto.getTradeNo();
        // 子订单
        List<TradeItemRespDto> tradeItemRespDtos = tradeItemService.queryDtoByTradeNo(tradeNo);
        // 满赠活动筛选
        // 并且和自身互斥
        List<FullGiftAndItemRangeVo> matchedFullGifts = queryFullGiftActivityMatched(tradeNo, tradeItemRespDtos);
        // With no matching activity, nothing is written and the order is left without gifts.
        if (CollectionUtils.isEmpty(matchedFullGifts)){
            return;
        }
        // 过滤和其他活动互斥的活动，订单已参加其他活动时只保留不互斥的活动
        List<FullGiftAndItemRangeVo> mutexFilteredFullGifts = filterMutualExclusionWithOtherActivity(tradeNo, matchedFullGifts);
        // Every candidate may be dropped when the order already has another activity, and then
        // nothing is saved.
        if (CollectionUtils.isEmpty(mutexFilteredFullGifts)){
            return;
        }

        // 满赠计算，得出每个活动分别赠送多少商品，SKU和数量和价格
        // key - 满赠活动id
        // value - 赠品，主要是商品信息和数量
        Map<Long, List<FullGiftSaveVo>> fullGiftMap = calculateFullGift(mutexFilteredFullGifts, tradeItemRespDtos);

        // 赠品，生成子订单以及，生成订单参加的促销活动信息
        saveFullGiftActivity(tradeNo, orderBo.getOrderReqDto(), fullGiftMap);
    }
}
