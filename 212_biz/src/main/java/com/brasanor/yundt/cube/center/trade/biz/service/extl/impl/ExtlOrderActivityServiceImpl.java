/*
 * Connects order preview, submission and cancellation to the promotion engine, the point cash-out
 * service, and member and item lookups. A preview goes through viewActivity into either
 * countActivityOrderAmount (throwing) or previewOrderNoException: request lines become engine
 * items via getPreRequestParam and changeToItemVoList, the engine's prices are written back onto
 * those same request lines, totals are recomputed, and exchange activities get cart text from
 * converExchangeShoppingCartDisplay. The count path may first stamp shop point rules with
 * setShopRule, and countPointDeduct reads those fields. On submission, preJoinActivity validates
 * the order and successJoinActivity consumes coupons; on CANCEL or CLOSE, coupons are released and
 * a status message goes to marketing. Request DTOs are mutated in place, so callers see repriced
 * lines and amounts after each call.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.point.IPointCashOutApi;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutItemReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutItemRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutResultRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutRuleRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointCashOutQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfPointsDeductionQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.point.IPointsTradeApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.activity.ActivityUnitEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoJoinReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity.ExchangeDisplayRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity.OrderActivityInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity.ShoppingCartDisplayDto;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.OrderTradeStatusChangeMarketingProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderCouponService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.bo.CountResultRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.bo.JoinResultRespDto;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderActivityDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.OrderStatusChangeOrderDetailDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ValidType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IEngineApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean registered under an explicit name. Its fields are only injected
 * collaborators and string constants, so each call works purely on the DTOs it is handed.
 */
@Service("extlOrderActivityServiceImpl")
public class ExtlOrderActivityServiceImpl implements IExtlOrderActivityService {

    private static Logger logger = LoggerFactory.getLogger(ExtlOrderActivityServiceImpl.class);
    @Resource
    private IEngineApi engineApi;
    @Resource
    private IExtlItemService extlItemService;
    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;
    @Resource
    private ITradeItemService tradeItemService;
    @Resource
    private OrderActivityDas orderActivityDas;
    @Resource
    private IActivityQueryApi activityQueryApi;
    @Resource
    private IOrderActivityService orderActivityService;
    @Resource(name = "iExtIRebateActivity")
    private IExtIToBRebateActivity iRebateActivity;
    @Autowired
    private IItemSkuQueryApi itemSkuQueryApi;
    @Autowired
    private IItemQueryApi itemQueryApi;
    @Resource
    private IPointCashOutApi pointCashOutApi;

    /**
     * Checkpoint name passed to engineApi.execute by preJoinActivity, to validate the order
     * against its activities before it is placed.
     */
    private String JOIN_CHECK_POINT = "JOIN_ACTIVITY";

    /**
     * Checkpoint that successJoinActivity runs once the order exists, after the listed coupons
     * have been marked used.
     */
    private String SUCCESS_JOIN_CHECK_POINT = "SUCCESS_JOIN_ACTIVITY";

    /**
     * Preview checkpoint shared by countActivityOrderAmount (throwing mode) and
     * previewOrderNoException (non-throwing mode). The mode travels in EngineParams.validType, not
     * in this name.
     */
    private String PREVIEW_CHECK_POINT = "REVIEW_ACTIVITY";

    private String CANCEL_CHECK_POINT = "CANCEL_JOIN_ACTIVITY";

    private String RETURN_POINTS = "RETURN_POINTS";

    @Resource
    private IOrderCouponService orderCouponService;

    @Resource
    private OrderTradeStatusChangeMarketingProducer orderTradeStatusChangeMarketingProducer;

    @Autowired
    private IPointCashOutQueryApi pointCashOutQueryApi;

    @Autowired
    private IShelfPointsDeductionQueryApi shelfPointsDeductionQueryApi;

    @Resource
    private IPointsTradeApi pointsTradeApi;

    /**
     * Finalises activity participation for a created order. It returns silently when the request
     * carries no activities, consumes the listed coupons, and then reports the join to the engine.
     */
    @Override
    public void successJoinActivity(OrderEo orderEo, OrderReqDto orderReqDto) {
        if (orderReqDto.getActivity() == null || CollectionUtils.isEmpty(orderReqDto.getActivity().getActivityList())) {
            logger.info("订单号{}找不到任何活动信息", orderReqDto.getTradeNo());
            return;
        }

        // Narrows the list to coupon, group and exchange activities. Other types never reach
        // coupon use or the success checkpoint.
        List<OrderActivityInfoReqDto> activityList =
                orderReqDto.getActivity().getActivityList().stream().filter(reqDto -> {
                    //只保留优惠券、拼团、换购活动
                    if (ActivityConstant.COUPON_ACTIVITY.equals(reqDto.getType())
                            || ActivityConstant.GROUP_ACTIVITY.equals(reqDto.getType())
                            || ActivityConstant.EXCHANGE_ACTIVITY.equals(reqDto.getType())) {
                        return true;
                    }
                    return false;
                }).collect(Collectors.toList());

        // Coupons are consumed through orderCouponService before the engine call, so they are
        // already marked used when engineApi.execute runs. Each activity item id must parse as a
        // long, or Long.valueOf throws.
        for (OrderActivityInfoReqDto activity : activityList) {
            if (ActivityConstant.COUPON_ACTIVITY.equals(activity.getType())) {
                List<Long> couponIds =
                        activity.getActivityItemIds().stream().map(Long::valueOf).collect(Collectors.toList());
                orderCouponService.useCoupon(orderEo, couponIds);
            }
        }
        // Writes the filtered list back onto the request. getJoinParam below, and the caller
        // afterwards, therefore see only the three kept types.
        orderReqDto.getActivity().setActivityList(activityList);
        EngineParams joinParam = getJoinParam(orderReqDto);
        // When the filtered list is empty, dealJoinActivityByType returns without setting ids and
        // the success checkpoint is skipped. By then getJoinParam has already resolved the member
        // id for non-customer orders, and that lookup can throw.
        if (CollectionUtils.isEmpty(joinParam.getActivityIds())) {
            return;
        }
        engineApi.execute(SUCCESS_JOIN_CHECK_POINT, joinParam);
    }

    /**
     * Copies the request's activities into the engine params. Every id goes into activityIds and
     * the first becomes activityId; each coupon activity adds an ActivityCoupon, and a group
     * activity sets activity_group_id. Example: [{id 7, coupon, items "11","12"}, {id 9, group,
     * items "55"}] gives activityId 7, activityIds [7, 9], one coupon entry (7, [11, 12]) and
     * activity_group_id 55. A null join DTO or an empty activity list leaves the params untouched.
     */
    private void dealJoinActivityByType(EngineParams engineParams, OrderActivityInfoJoinReqDto orderActivityInfoJoinReqDto) {
        if (null == orderActivityInfoJoinReqDto || CollectionUtils.isEmpty(orderActivityInfoJoinReqDto.getActivityList())) {
            return;
        }

        List<Long> list = orderActivityInfoJoinReqDto.getActivityList().stream()
                .map(orderActivityInfoReqDto1 -> orderActivityInfoReqDto1.getActivityId().longValue())
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        // The first activity in list order becomes the primary id. Reordering the request's list
        // changes which activity the engine treats as the main one.
        engineParams.setActivityId(list.get(0).longValue());
        engineParams.setActivityIds(list);

        for (OrderActivityInfoReqDto orderActivityInfoReqDto : orderActivityInfoJoinReqDto.getActivityList()) {
            // A coupon activity without coupon ids is rejected with BizException. Because preview
            // and join both build their params here, this aborts either flow.
            if (Integer.valueOf(ActivityConstant.COUPON_ACTIVITY).equals(orderActivityInfoReqDto.getType())) {
                List<String> activityItemIds = orderActivityInfoReqDto.getActivityItemIds();
                if (CollectionUtils.isEmpty(activityItemIds)) {
                    throw new BizException("优惠券id不能为空");
                }
                List<Long> couponIds =
                        activityItemIds.stream().map((activityItemId) -> Long.valueOf(activityItemId)).collect(Collectors.toList());
                ActivityCoupon activityCoupon = new ActivityCoupon();
                activityCoupon.setCouponIds(couponIds);
                activityCoupon.setActivityId(orderActivityInfoReqDto.getActivityId());
                engineParams.getActivityCouponList().add(activityCoupon);
            }
            if (Integer.valueOf(ActivityConstant.GROUP_ACTIVITY).equals(orderActivityInfoReqDto.getType())) {
                // 拼团活动id
                List<String> activityItemIds = orderActivityInfoReqDto.getActivityItemIds();
                // Only the first item id of a group activity is used, as the group instance id. An
                // empty item list leaves the attribute unset.
                if (!CollectionUtils.isEmpty(activityItemIds)) {
                    engineParams.getExtendsAttribute().put("activity_group_id", Long.valueOf(activityItemIds.get(0)));
                }
            }
        }

    }

    /**
     * 构建参与营销活动的引擎参数
     **/
    private EngineParams getJoinParam(OrderReqDto orderReqDto) {
        // Builds the join-checkpoint params from the full order: activities via
        // dealJoinActivityByType, plus order code, user, amounts and both item lists. For a
        // customer order the customer id becomes the user and activityFlag is set. Otherwise the
        // user id is resolved to a member id, which throws BizException if no member is found.
        EngineParams engineParams = new EngineParams();
        //设置活动
        dealJoinActivityByType(engineParams, orderReqDto.getActivity());

        engineParams.setOrderCode(orderReqDto.getTradeNo());
        if (StringUtils.isNotEmpty(orderReqDto.getCustomerId())) {
            engineParams.setUserId(Long.valueOf(orderReqDto.getCustomerId()));
            engineParams.setActivityFlag(true);
        } else {
            engineParams.setUserId(this.getMemberId(Long.valueOf(orderReqDto.getUserId())));
        }

        engineParams.getExtendsAttribute().put("pay_amount", orderReqDto.getPayAmount());

        engineParams.setOrderAmount(orderReqDto.getTotalAmount());
        // The discount is derived as total minus pay. Example: totalAmount 100 and payAmount 85
        // give totalDiscountAmount 15. Both amounts must be non-null, or subtract throws.
        engineParams.setTotalDiscountAmount(orderReqDto.getTotalAmount().subtract(orderReqDto.getPayAmount()));

        // Order lines are split by gift flag: gift 0 lines become the engine's items and gift 1
        // lines its gifts. A line with a null gift flag throws inside changeToItemVoList.
        List<ItemVo> itemList = changeToItemVoList(orderReqDto, 0);
        List<ItemVo> gifts = changeToItemVoList(orderReqDto, 1);
        engineParams.setItems(itemList);
        engineParams.setGifts(gifts);
        engineParams.setTotalDiscountAmount(orderReqDto.getTotalAmount().subtract(orderReqDto.getPayAmount()));
        return engineParams;
    }

    /**
     * 确认购物车，查看营销活动可用设置
     *
     * @param orderReqDto
     */
    @Override
    public OrderPreviewRespDto viewActivity(OrderPreviewReqDto orderReqDto) {
        // Chooses the preview mode. viewType null or 1 uses the full count path, which throws on
        // engine validation failures and also handles point deduction; any other value uses the
        // non-throwing preview. Both paths then attach exchange-activity cart text, honouring the
        // request's noExchangeException flag.
        OrderPreviewRespDto respDto;
        if (orderReqDto.getViewType() == null || orderReqDto.getViewType().equals(1)) {
            // countActivityOrderAmount returns an empty result when there are no activities or a
            // seckill activity is present. The response is then null, and the display step returns
            // at once.
            CountResultRespDto countResultRespDto = countActivityOrderAmount(orderReqDto);
            respDto = countResultRespDto.getOrderPreviewRespDto();
            converExchangeShoppingCartDisplay(orderReqDto, respDto, orderReqDto.isNoExchangeException());
        } else {
            respDto = previewOrderNoException(orderReqDto);
            converExchangeShoppingCartDisplay(orderReqDto, respDto, orderReqDto.isNoExchangeException());
        }

        return respDto;
    }

    /**
     * Adds cart display text to each exchange activity in the response, grouping the response's
     * exchanged lines by exchange activity id. With noException false, an activity whose used
     * amount exceeds its balance plus discount aborts the preview. With noException true,
     * getDisplayDto instead empties that group and flags the activity.
     */
    private void converExchangeShoppingCartDisplay(OrderPreviewReqDto orderReqDto, OrderPreviewRespDto respDto, boolean noException) {
        if (respDto == null || CollectionUtils.isEmpty(respDto.getExchangeDisplayRespDto())) {
            return;
        }
        // 按活动id分组
        Map<Long, List<TradeItemRespDto>> shopExchangeGroup = respDto.getOrderItems().stream().filter(e -> Integer.valueOf(1).equals(e.getIfExchange()) && e.getExchangeActivityId() != null)
                .collect(Collectors.groupingBy(TradeItemRespDto::getExchangeActivityId));
        logger.info("换购活动换购商品分组信息：{}", JSON.toJSONString(shopExchangeGroup));
        for (ExchangeDisplayRespDto exchangeDisplayRespDto : respDto.getExchangeDisplayRespDto()) {
            if (noException) {
                exchangeDisplayRespDto.setShoppingCartDisplayDto(getDisplayDto(shopExchangeGroup, exchangeDisplayRespDto));
            } else {
                if (shopExchangeGroup.containsKey(exchangeDisplayRespDto.getActivityId())) {
                    // Example: balance 20 plus discount 30 allow 50, so lines summing to 55 in the
                    // activity's next-discount unit throw BizException. A null discount counts as
                    // zero.
                    BigDecimal sum = this.sum(shopExchangeGroup.get(exchangeDisplayRespDto.getActivityId()), exchangeDisplayRespDto.getNextDiscountUnit());
                    BigDecimal totalAvailableBalance = exchangeDisplayRespDto.getAccountAvailableBalance().add(Optional.ofNullable(exchangeDisplayRespDto.getDiscount()).orElse(BigDecimal.ZERO));
                    if (totalAvailableBalance.compareTo(sum) < 0) {
                        throw new BizException("换购商品额度大于赠送换购额度");
                    }
                }
                exchangeDisplayRespDto.setShoppingCartDisplayDto(getDisplayDto(shopExchangeGroup, exchangeDisplayRespDto));
            }

            // For threshold type 0, every request line of this activity with ifExchange YES gets
            // exchangePrice zero. This edits the request's items, not the response lines that were
            // built earlier.
            if (Integer.valueOf(0).equals(exchangeDisplayRespDto.getThresholdType())) {
                // 免费换购时换购价置为0
                for (TradeItemReqDto orderItem : orderReqDto.getOrderItems()) {
                    if (ExchangeEnum.YES.getType().equals(orderItem.getIfExchange()) &&
                            Objects.equals(exchangeDisplayRespDto.getActivityId(), orderItem.getExchangeActivityId())) {
                        orderItem.setExchangePrice(BigDecimal.ZERO);
                    }
                }
            }

        }
    }


    /**
     * Builds the cart message for one exchange activity. It returns type 0 when the threshold is
     * not yet reached, and type 1 otherwise. As a side effect it records the used amount on the
     * display DTO. When the grouped lines cost more than balance plus discount, it also clears
     * that group's list inside the shared map and sets clearExchangeItem to 1.
     */
    private ShoppingCartDisplayDto getDisplayDto(Map<Long, List<TradeItemRespDto>> shopExchangeGroup, ExchangeDisplayRespDto exchangeDisplayRespDto) {
        ShoppingCartDisplayDto shoppingCartDisplayDto = new ShoppingCartDisplayDto();
        List<TradeItemRespDto> tradeItemRespDtos = Lists.newArrayList();
        BigDecimal sum = BigDecimal.ZERO;
        if (shopExchangeGroup.containsKey(exchangeDisplayRespDto.getActivityId())) {
            tradeItemRespDtos = shopExchangeGroup.get(exchangeDisplayRespDto.getActivityId());
            // sum is measured in the activity's next-discount unit, either money or item count;
            // see sum().
            sum = this.sum(tradeItemRespDtos, exchangeDisplayRespDto.getNextDiscountUnit());
            BigDecimal totalAvailableBalance = exchangeDisplayRespDto.getAccountAvailableBalance().add(Optional.ofNullable(exchangeDisplayRespDto.getDiscount()).orElse(BigDecimal.ZERO));
            if (totalAvailableBalance.compareTo(sum) < 0) {
                // Clears the list held inside shopExchangeGroup itself. The caller's map therefore
                // also sees no exchanged lines for this activity, and the text below falls into
                // the no-items branch.
                tradeItemRespDtos.clear();
                exchangeDisplayRespDto.setClearExchangeItem(1);
            }
        }
        logger.info("换购活动展示：{},换购商品信息：{}", JSON.toJSONString(exchangeDisplayRespDto), JSON.toJSONString(tradeItemRespDtos));
        StringBuilder sb = new StringBuilder();
        Integer type = 1;
        // The wording depends on thresholdType: 1 selects one adjective, and any other value,
        // including null, selects the other.
        String desc = Integer.valueOf(1).equals(exchangeDisplayRespDto.getThresholdType()) ? "优惠" : "免费";
        // No threshold reached yet, so the message states the gap to the next threshold. Example:
        // nextThreshold 200 and targetValue 150 append 50 followed by the unit text. nextThreshold
        // must be non-null here, or subtract throws.
        if (exchangeDisplayRespDto.getThreshold() == null) {
            // 未满足最低额度
            sb.append("再买").append(exchangeDisplayRespDto.getNextThreshold().subtract(exchangeDisplayRespDto.getTargetValue())).append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getUnit()))
                    .append(",可").append(desc).append("换购商品");
            type = 0;
        } else if (exchangeDisplayRespDto.getThreshold() != null) {
            // Threshold reached but nothing exchanged yet. The message states the reached
            // threshold and the full discount available, then optionally the next tier.
            if (CollectionUtils.isEmpty(tradeItemRespDtos)) { // 有额度，未有购物车商品
                sb.append("已满").append(exchangeDisplayRespDto.getThreshold())
                        .append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getUnit()))
                        .append(",可").append(desc).append("换购").append(exchangeDisplayRespDto.getDiscount()).append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getDiscountUnit())).append("商品");
                if (exchangeDisplayRespDto.getNextThreshold() != null) {
                    sb.append(",再买").append(exchangeDisplayRespDto.getNextThreshold().subtract(exchangeDisplayRespDto.getTargetValue())).append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getUnit()));
                    // When nexDiscountScale is 1, the next tier's exact discount is shown.
                    // Otherwise only a generic hint is appended.
                    if (Integer.valueOf(1).equals(exchangeDisplayRespDto.getNexDiscountScale())) {
                        sb.append(",可").append(desc).append("换购").append(exchangeDisplayRespDto.getNextDiscount()).append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getNextDiscountUnit()));
                    } else {
                        sb.append("，可优惠换购更多商品");
                    }
                }
            } else { // 有额度，且有购物车商品
                // Threshold reached with exchanged lines, so the message shows the used amount and
                // the remainder, discount minus sum. Example: discount 30 and sum 12 show 12 used
                // and 18 remaining. getDiscount must be non-null here.
                sb.append("已满").append(exchangeDisplayRespDto.getThreshold())
                        .append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getUnit()))
                        .append(",已").append(desc).append("换购").append(sum).append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getDiscountUnit()))
                        .append(",还可").append(desc).append("换购").append(exchangeDisplayRespDto.getDiscount().subtract(sum)).append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getDiscountUnit()));
                if (exchangeDisplayRespDto.getNextThreshold() != null) {
                    sb.append(",再买").append(exchangeDisplayRespDto.getNextThreshold().subtract(exchangeDisplayRespDto.getTargetValue())).append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getUnit()));
                    if (Integer.valueOf(1).equals(exchangeDisplayRespDto.getNexDiscountScale())) {
                        sb.append(",可").append(desc).append("换购").append(exchangeDisplayRespDto.getNextDiscount()).append(ActivityUnitEnum.getActivityUnitDesc(exchangeDisplayRespDto.getNextDiscountUnit()));
                    } else {
                        sb.append(",可优惠换购更多商品");
                    }
                }
            }
        }
        shoppingCartDisplayDto.setType(type);
        shoppingCartDisplayDto.setDesc(sb.toString());
        // usedDiscount stays zero when the activity had no grouped lines.
        exchangeDisplayRespDto.setUsedDiscount(sum);
        return shoppingCartDisplayDto;
    }


    /**
     * Measures what the exchanged lines consume. With unit 1 it adds exchangePrice × itemNum,
     * counting a null price as zero; any other unit counts items. Example: lines (price 5, qty 2)
     * and (price 3, qty 1) give 13 for unit 1 and 3 otherwise. Empty or null input returns zero.
     */
    private BigDecimal sum(List<TradeItemRespDto> tradeItemRespDtos, Integer discountUnit) {
        BigDecimal usedDiscount = BigDecimal.ZERO;
        if (CollectionUtils.isEmpty(tradeItemRespDtos)) {
            return usedDiscount;
        }
        if (Integer.valueOf(1).equals(discountUnit)) {
            usedDiscount = tradeItemRespDtos.stream().map(e -> Optional.ofNullable(e.getExchangePrice()).orElse(BigDecimal.ZERO).multiply(BigDecimal.valueOf(e.getItemNum())))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
        } else {
            // In the counting branch, lines with a null itemNum are skipped.
            usedDiscount = tradeItemRespDtos.stream().map((TradeItemRespDto::getItemNum)).filter(Objects::nonNull).map(BigDecimal::valueOf)
                    .reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        }
        logger.info("已换购商品额度：{}", usedDiscount);
        return usedDiscount;
    }


    /**
     * 设置门店积分抵扣规则
     *
     * @param orderReqDto
     */
    public void setShopRule(OrderReqDto orderReqDto) {
        // Loads point-deduction info for the order's shelves from the item center and per-shop
        // cash-out rules from the member center. It then stamps each line with a rule id, a rule
        // kind and min/max cash-out points. Kind YES means a shelf-specific custom rule, kind NO
        // means the system range, and -1 means no deduction, which countPointDeduct skips. Shelf
        // ids must be numeric, or Long.parseLong throws.
        List<String> itemIdList = orderReqDto.getOrderItems().stream().map(TradeItemReqDto::getShelfId).collect(Collectors.toList());
        String itemIds = StringUtils.join(itemIdList, ',');
        //获取商品抵扣积分
        RestResponse<List<PointsDeductionInfoRespDto>> pointsDeductionInfoListResponse = shelfPointsDeductionQueryApi.getPointsDeductionInfoList(itemIds);
        logger.info("商品中心返回积分抵扣规则:{}-{}", JSON.toJSONString(itemIds), JSON.toJSONString(pointsDeductionInfoListResponse));
        // checkOrThrow raises when the remote call reports failure, so a failed lookup aborts the
        // whole count.
        RestResponseHelper.checkOrThrow(pointsDeductionInfoListResponse);
        List<PointsDeductionInfoRespDto> pointsDeductionInfoRespDtos = RestResponseHelper.extractData(pointsDeductionInfoListResponse);
        //商品无积分抵扣信息时直接返回
        if (CollectionUtil.isEmpty(pointsDeductionInfoRespDtos)) {
            return;
        }
        List<Long> shelfIds = pointsDeductionInfoRespDtos.stream().map(PointsDeductionInfoRespDto::getShelfId).collect(Collectors.toList());
        // Only shops owning at least one shelf with deduction info are queried, and distinct
        // removes repeated shop ids.
        List<TradeItemReqDto> collect = orderReqDto.getOrderItems().stream().filter(o -> shelfIds.contains(Long.parseLong(o.getShelfId())))
                .collect(Collectors.toList());

        List<String> shopIds = collect.stream().map(TradeItemReqDto::getShopId).distinct().collect(Collectors.toList());
        String ids = StringUtils.join(shopIds, ',');

        //获取门店积分抵扣规则
        RestResponse<Map<String, PointCashOutRuleRespDto>> ruleByShopIds = pointCashOutQueryApi.getRuleByShopIds(ids);
        logger.info("会员中心返回的店铺积分规则:{}-{}", JSON.toJSONString(ids), JSON.toJSONString(ruleByShopIds));
        RestResponseHelper.checkOrThrow(ruleByShopIds);
        Map<String, PointCashOutRuleRespDto> pointCashOutRuleRespDtoMap = RestResponseHelper.extractData(ruleByShopIds);


        // Set before the empty-map check, so countActivityOrderAmount will not call this method
        // again even when no shop has a rule.
        orderReqDto.setAlreadySetPointDeduct(true);
        if (pointCashOutRuleRespDtoMap == null || pointCashOutRuleRespDtoMap.isEmpty()) {
            return;
        }

        // Every line gets a rule id, whether or not it has shelf info. The id is the point-deduct
        // activity id as text when the line's shop has a rule, and "0" otherwise.
        orderReqDto.getOrderItems().forEach(tradeItemReqDto -> {
            if (pointCashOutRuleRespDtoMap.containsKey(tradeItemReqDto.getShopId())) {
                tradeItemReqDto.setShopPointDeductRuleId(BizActivityType.POINT_DEDUCT_ACTIVITY.getId() + "");
            } else {
                tradeItemReqDto.setShopPointDeductRuleId("0");
            }
        });
        //拼接所有商品的积分抵扣
        Map<Long, PointsDeductionInfoRespDto> pointsDeductionInfoRespDtoMap = new HashMap<>();
        pointsDeductionInfoRespDtos.forEach(pointsDeductionInfoRespDto -> {
            pointsDeductionInfoRespDtoMap.put(pointsDeductionInfoRespDto.getShelfId(), pointsDeductionInfoRespDto);
        });
        orderReqDto.getOrderItems().forEach(tradeItemReqDto -> {
            Long shelfId = Long.parseLong(tradeItemReqDto.getShelfId());
            if (pointsDeductionInfoRespDtoMap.containsKey(shelfId)) {
                PointsDeductionInfoRespDto pointsDeductionInfoRespDto = pointsDeductionInfoRespDtoMap.get(shelfId);
                //自定义
                if (YesNoEnum.YES.getValue().equals(pointsDeductionInfoRespDto.getCustom())) {
                    tradeItemReqDto.setShopPointDeductRuleId("0");
                    tradeItemReqDto.setShopPointDeductRule(YesNoEnum.YES.getValue());
                    //赋值积分抵扣
                    if (pointsDeductionInfoRespDto.getMinPoints() != null) {
                        tradeItemReqDto.setMinCashOutPoint(pointsDeductionInfoRespDto.getMinPoints().intValue());
                    } else {
                        tradeItemReqDto.setMinCashOutPoint(0);
                    }
                    if (pointsDeductionInfoRespDto.getMaxPoints() != null) {
                        tradeItemReqDto.setMaxCashOutPoint(pointsDeductionInfoRespDto.getMaxPoints().intValue());
                    } else {
                        tradeItemReqDto.setMaxCashOutPoint(0);
                    }
                    //非自定义，使用系统级规则
                } else if (YesNoEnum.NO.getValue().equals(pointsDeductionInfoRespDto.getCustom())) {
                    tradeItemReqDto.setShopPointDeductRule(YesNoEnum.NO.getValue());
                    tradeItemReqDto.setMinCashOutPoint(1);
                    tradeItemReqDto.setMaxCashOutPoint(Integer.MAX_VALUE);
                } else {
                    tradeItemReqDto.setShopPointDeductRule(-1);
                }
            } else {
                tradeItemReqDto.setShopPointDeductRule(-1);
            }
        });


    }

    /**
     * 计算积分抵现金额
     *
     * @param orderPreviewRespDto
     */
    public void countPointDeduct(OrderPreviewRespDto orderPreviewRespDto, Long memberId) {

        // Computes point cash-out for a preview response. Every line is sent to the member center
        // with its line total as price, plus quantity and sku; min and max are added only when the
        // rule is 1. The returned totals are stored on the response, and payAmount drops by the
        // total cash-out when the point-deduct activity is enabled. Per-line results are then
        // matched by sku.
        List<PointCashOutItemReqDto> itemReqDtoList = new ArrayList<>();
        orderPreviewRespDto.getOrderItems().forEach(itemVo -> {

            PointCashOutItemReqDto pointCashOutItemReqDto = new PointCashOutItemReqDto();
            // Shop ids must be numeric strings.
            pointCashOutItemReqDto.setShopId(Long.parseLong(itemVo.getShopId()));
            pointCashOutItemReqDto.setPrice(itemVo.getPayTotalAmount().doubleValue());
            pointCashOutItemReqDto.setQuantity(itemVo.getItemNum());
            pointCashOutItemReqDto.setSku(itemVo.getSkuSerial());
            //如果是自定义，赋值积分抵扣
            if (itemVo.getShopPointDeductRule().intValue() == 1) {
                pointCashOutItemReqDto.setMinCashOutPoint(itemVo.getMinCashOutPoint());
                pointCashOutItemReqDto.setMaxCashOutPoint(itemVo.getMaxCashOutPoint());
            }

            itemReqDtoList.add(pointCashOutItemReqDto);
        });
        RestResponse<PointCashOutResultRespDto> calculate = pointCashOutApi.calculate(memberId, itemReqDtoList);
        RestResponseHelper.checkOrThrow(calculate);
        PointCashOutResultRespDto pointCashOutResultRespDto = RestResponseHelper.extractData(calculate);
        // A null result leaves the response unchanged. An empty item detail keeps the totals set
        // below but sets no per-line values.
        if (pointCashOutResultRespDto == null) {
            return;
        }
        orderPreviewRespDto.setTotalCashOutPoint(pointCashOutResultRespDto.getTotalCashOutPoint());
        orderPreviewRespDto.setTotalCashOutAmount(BigDecimal.valueOf(pointCashOutResultRespDto.getTotalCashOutAmount().doubleValue()));
        //门店积分抵扣优惠了，支付金额也应该调整
        if (!CollectionUtils.isEmpty(orderPreviewRespDto.getEnableActivityIds()) && orderPreviewRespDto.getEnableActivityIds().contains(BizActivityType.POINT_DEDUCT_ACTIVITY.getId())) {
            // Example: payAmount 90 and totalCashOutAmount 7.5 give 82.5.
            BigDecimal realPayAmount = orderPreviewRespDto.getPayAmount().subtract(orderPreviewRespDto.getTotalCashOutAmount());
            orderPreviewRespDto.setPayAmount(realPayAmount);
        }

        if (CollectionUtils.isEmpty(pointCashOutResultRespDto.getItemDetail())) {
            return;
        }

        // Matching is by sku serial only. Two lines sharing a sku both receive the same detail,
        // and a sku repeated in the detail keeps the last entry.
        Map<String, PointCashOutItemRespDto> pointCashOutItemRespDtoMap = new HashMap<>();
        pointCashOutResultRespDto.getItemDetail().forEach(pointCashOutItemRespDto -> {
            pointCashOutItemRespDtoMap.put(pointCashOutItemRespDto.getSku(), pointCashOutItemRespDto);
        });
        orderPreviewRespDto.getOrderItems().forEach(tradeItemRespDto -> {
            if (pointCashOutItemRespDtoMap.containsKey(tradeItemRespDto.getSkuSerial())) {
                PointCashOutItemRespDto pointCashOutItemRespDto = pointCashOutItemRespDtoMap.get(tradeItemRespDto.getSkuSerial());
                if (pointCashOutItemRespDto != null) {
                    tradeItemRespDto.setCashOutPoint(pointCashOutItemRespDto.getCashOutPoint());
                    tradeItemRespDto.setCashOutAmount(BigDecimal.valueOf(pointCashOutItemRespDto.getCashOutAmount().doubleValue()));
                }
            }
        });
    }

    /**
     * 计算积分抵现金额
     *
     * @param orderReqDto
     * @param userCheck   是否使用积分抵扣
     */
    public void countPointDeduct(OrderReqDto orderReqDto, Long memberId, boolean userCheck) {
        // Computes point cash-out for an order request, sending each eligible line with its unit
        // price. The returned per-line cash-out is applied to line amounts only when userCheck is
        // true. Order totals are written in either case, but only when the result carries item
        // detail.
        List<PointCashOutItemReqDto> itemReqDtoList = new ArrayList<>();
        orderReqDto.getOrderItems().forEach(itemVo -> {
            PointCashOutItemReqDto pointCashOutItemReqDto = new PointCashOutItemReqDto();
            pointCashOutItemReqDto.setShopId(Long.parseLong(itemVo.getShopId()));
            //单价向下取两位小数
            BigDecimal itemPric = itemVo.getPayTotalAmount().divide(BigDecimal.valueOf(itemVo.getItemNum()), 2, RoundingMode.DOWN);
            logger.info("pointDeduct_item_pric:{}", itemPric);
            //如果等于0或者不使用积分抵扣，那么不参与计算
            if (itemPric.compareTo(BigDecimal.ZERO) <= 0 ||
                    itemVo.getShopPointDeductRule().intValue() == -1) {
                return;
            }
            pointCashOutItemReqDto.setPrice(itemPric.doubleValue());
            pointCashOutItemReqDto.setQuantity(itemVo.getItemNum());
            pointCashOutItemReqDto.setSku(itemVo.getSkuSerial());
            //如果是自定义，赋值积分抵扣
            if (YesNoEnum.YES.getValue().equals(itemVo.getShopPointDeductRule())) {
                pointCashOutItemReqDto.setMinCashOutPoint(itemVo.getMinCashOutPoint());
                pointCashOutItemReqDto.setMaxCashOutPoint(itemVo.getMaxCashOutPoint());
                //如果是系统级，那么赋值系统规则
            } else if(YesNoEnum.NO.getValue().equals(itemVo.getShopPointDeductRule())){
                pointCashOutItemReqDto.setMinCashOutPoint(1);
                pointCashOutItemReqDto.setMaxCashOutPoint(Integer.MAX_VALUE);
            }
            itemReqDtoList.add(pointCashOutItemReqDto);

        });
        // If every line was excluded, no remote call is made and no totals change.
        if (CollectionUtil.isEmpty(itemReqDtoList)) {
            return;
        }

        logger.info("pointCashOutApi.calculate({},{})",memberId,JSON.toJSONString(itemReqDtoList));
        RestResponse<PointCashOutResultRespDto> calculate = pointCashOutApi.calculate(memberId, itemReqDtoList);
        logger.info("pointCashOutApi.calculate(),result:{}", JSON.toJSONString(calculate));
        RestResponseHelper.checkOrThrow(calculate);
        PointCashOutResultRespDto pointCashOutResultRespDto = RestResponseHelper.extractData(calculate);
        if (pointCashOutResultRespDto == null) {
            return;
        }

        if (CollectionUtils.isEmpty(pointCashOutResultRespDto.getItemDetail())) {
            return;
        }
        Map<String, PointCashOutItemRespDto> pointCashOutItemRespDtoMap = new HashMap<>();
        pointCashOutResultRespDto.getItemDetail().forEach(pointCashOutItemRespDto -> {
            pointCashOutItemRespDtoMap.put(pointCashOutItemRespDto.getSku(), pointCashOutItemRespDto);
        });
        orderReqDto.getOrderItems().forEach(tradeItemRespDto -> {
            if (pointCashOutItemRespDtoMap.containsKey(tradeItemRespDto.getSkuSerial())) {
                PointCashOutItemRespDto pointCashOutItemRespDto = pointCashOutItemRespDtoMap.get(tradeItemRespDto.getSkuSerial());
                if (pointCashOutItemRespDto != null) {
                    tradeItemRespDto.setCashOutPoint(pointCashOutItemRespDto.getCashOutPoint());
                    tradeItemRespDto.setCashOutAmount(BigDecimal.valueOf(pointCashOutItemRespDto.getCashOutAmount().doubleValue()));
                    // Each line's cash-out is truncated to cents before it is used.
                    tradeItemRespDto.setCashOutAmount(tradeItemRespDto.getCashOutAmount().setScale(2, RoundingMode.DOWN));
                    BigDecimal payAmount = BigDecimal.ZERO;
                    BigDecimal discountAmount = BigDecimal.ZERO;
                    // With userCheck, the cash-out joins the line discount and leaves the pay
                    // amount. Example: payTotal 30, existing discount 2, cash-out 4.50, quantity
                    // 3, itemPrice 10 give discount 6.50, payTotal 25.50, a per-unit cut of 1.50
                    // and itemPrice 8.50.
                    if (userCheck) {
                        if (tradeItemRespDto.getDiscountTotalAmount() == null) {
                            tradeItemRespDto.setDiscountTotalAmount(BigDecimal.ZERO);
                        }
                        discountAmount = tradeItemRespDto.getDiscountTotalAmount().add(tradeItemRespDto.getCashOutAmount());
                        // The line discount is capped at the line's pay total.
                        if (discountAmount.compareTo(tradeItemRespDto.getPayTotalAmount()) > 0) {
                            discountAmount = tradeItemRespDto.getPayTotalAmount();
                        }
                        tradeItemRespDto.setDiscountTotalAmount(discountAmount);
                        if (tradeItemRespDto.getPayTotalAmount().compareTo(tradeItemRespDto.getCashOutAmount()) >= 0) {
                            payAmount = tradeItemRespDto.getPayTotalAmount().subtract(tradeItemRespDto.getCashOutAmount());
                            tradeItemRespDto.setPayTotalAmount(payAmount);
                        } else {
                            tradeItemRespDto.setCashOutAmount(payAmount);
                        }

                        BigDecimal unitPrice = tradeItemRespDto.getCashOutAmount().divide(BigDecimal.valueOf(tradeItemRespDto.getItemNum()), 2, BigDecimal.ROUND_DOWN);
                        // Item price never goes below zero and ends truncated to two decimals.
                        if (tradeItemRespDto.getItemPrice().subtract(unitPrice).compareTo(BigDecimal.ZERO) < 0) {
                            tradeItemRespDto.setItemPrice(BigDecimal.ZERO);
                        } else {
                            tradeItemRespDto.setItemPrice(tradeItemRespDto.getItemPrice().subtract(unitPrice));
                        }
                        tradeItemRespDto.setItemPrice(tradeItemRespDto.getItemPrice().setScale(2, RoundingMode.DOWN));
                        logger.info("itemPric:{}", tradeItemRespDto.getItemPrice());
                    }
                }
            }
        });

        //抵现金额,累计积分抵扣金额
        orderReqDto.setTotalCashOutAmount(BigDecimal.valueOf(pointCashOutResultRespDto.getTotalCashOutAmount().doubleValue()));
        orderReqDto.setTotalCashOutAmount(orderReqDto.getTotalCashOutAmount().setScale(2, RoundingMode.DOWN));
        orderReqDto.setTotalCashOutPoint(pointCashOutResultRespDto.getTotalCashOutPoint());
    }

    /**
     * Runs the preview checkpoint in NO_THROW_EXCEPTION mode and writes the engine's prices back
     * onto the request's non-gift lines. It then recomputes total, discount and pay, and returns a
     * response with copied lines, gift lines and exchange display DTOs. Unlike the count path, it
     * skips point deduction, gift sku ids and the removal of lines the engine dropped.
     */
    private OrderPreviewRespDto previewOrderNoException(OrderPreviewReqDto orderReqDto) {
        EngineParams engineParams = getPreRequestParam(orderReqDto);
        engineParams.setValidType(ValidType.NO_THROW_EXCEPTION);
        logger.info("不抛异常下单预览检查点参数：{}", JSON.toJSON(engineParams));
        RestResponse<EngineParams> restResponse = engineApi.execute(PREVIEW_CHECK_POINT, engineParams);
        EngineParams result = RestResponseHelper.extractData(restResponse);
        List<Long> activityIds = result.getActivityIds();
        logger.info("营销中心不抛异常方式预览结果：{}", JSON.toJSONString(restResponse));
        // Engine items are indexed three ways, matching the lookups below. Regular items use
        // sku#shop, exchange items use sku#shop#exchange#exchangeActivityId, and package items use
        // sku#shop#package flag#packageActivityId. On a repeated key the later item wins. Items
        // need non-null exchange and package flags, or intValue throws.
        Map<String, ItemVo> skuMap = result.getItems().stream().filter(e -> e.getExchange().intValue() == 0 && e.getIsCombinedPackage().intValue() == 0)
                .collect(Collectors.toMap(e -> e.getSkuId() + "#" + e.getShopId(), item -> item, (v1, v2) -> v2));
        Map<String, ItemVo> exchangeSkuMap = result.getItems().stream().filter(e -> e.getExchange().intValue() == 1)
                .collect(Collectors.toMap(e -> e.getSkuId() + "#" + e.getShopId() + "#" + e.getExchange() + "#" + e.getExchangeActivityId(), item -> item, (v1, v2) -> v2));
        Map<String, ItemVo> combinationSkuMap = result.getItems().stream().filter(e -> e.getIsCombinedPackage().intValue() == 1)
                .collect(Collectors.toMap(e -> e.getSkuId() + "#" + e.getShopId() + "#" + e.getIsCombinedPackage() + "#" + e.getCombinedPackageActivityId(), item -> item, (v1, v2) -> v2));
        orderReqDto.getOrderItems().forEach(item -> {
            // Gift lines are not repriced here.
            if (!Integer.valueOf(1).equals(item.getGift())) {
                ItemVo itemVo = null;
                // Exchange takes precedence: a line flagged as both exchange and package is looked
                // up only in the exchange map.
                if (item.getIfExchange().intValue() == 1) {
                    itemVo = exchangeSkuMap.get(item.getSkuSerial() + "#" + item.getShopId() + "#" + item.getIfExchange() + "#" + item.getExchangeActivityId());
                } else if (item.getIsCombinedPackage().intValue() == 1) {
                    itemVo = combinationSkuMap.get(item.getSkuSerial() + "#" + item.getShopId() + "#" + item.getIsCombinedPackage() + "#" + item.getCombinedPackageActivityId());
                } else {
                    itemVo = skuMap.get(item.getSkuSerial() + "#" + item.getShopId());
                }
                if (itemVo != null) {
                    // Saved before being overwritten, so that a package line can restore it as its
                    // market price.
                    BigDecimal itemOrigPrice = item.getItemOrigPrice();
                    item.setItemPrice(itemVo.getDiscountPrice());
                    item.setItemOrigPrice(itemVo.getPrice());
                    item.setItemMarketPrice(itemVo.getOrigPrice());
                    item.setLackRemainingStockMap(itemVo.getLackRemainingStockMap());
                    // Line pay total is engine origPrice × num minus the engine's total discount.
                    // Example: origPrice 20, num 3 and discount 6 give 54.
                    BigDecimal payTotalAmount = itemVo.getOrigPrice().multiply(BigDecimal.valueOf(itemVo.getNum())).subtract(itemVo.getTotoalDiscountAmount());
                    BigDecimal discountTotalAmount = itemVo.getTotoalDiscountAmount();
                    item.setPayTotalAmount(payTotalAmount);
                    item.setDiscountTotalAmount(discountTotalAmount);
                    item.setExchangePrice(Optional.ofNullable(itemVo.getExchangePrice()).orElse(BigDecimal.ZERO));
                    if (ExchangeEnum.YES.getType().equals(item.getIfExchange())) {
                        logger.info("换购活动商品：{}, 促销中心换购活动商品结果：{}", JSON.toJSONString(item), JSON.toJSONString(itemVo));
                        item.setSellPrice(itemVo.getPrice());
                        item.setClearExchangeItem(itemVo.getClearExchangeItem());
                    }
                    // Package lines are priced at the engine price instead of the discount price,
                    // and their market price reverts to the request's earlier itemOrigPrice.
                    if (CombinationEnum.YES.getType().equals(item.getIsCombinedPackage())) {
                        logger.info("优惠活动商品：{}, 促销中心优惠活动商品结果：{}", JSON.toJSONString(item), JSON.toJSONString(itemVo));
                        item.setSellPrice(itemVo.getPrice());
                        item.setItemPrice(itemVo.getPrice());
                        item.setItemMarketPrice(itemOrigPrice);
                    }
                    logger.info("修改后的item价格:{}", JSON.toJSONString(item));
                }
            }
        });
        // The order total adds three parts. Regular lines contribute request-side price × num,
        // read from engineParams (the params that were sent). Exchange lines the engine did not
        // clear contribute origPrice × num. Package lines contribute request-side origPrice × num.
        // Example: 100 + 10 + 0 = 110.
        BigDecimal totalAmount = engineParams.getItems().stream().filter(e -> Integer.valueOf(0).equals(e.getExchange())).filter(e -> Integer.valueOf(0).equals(e.getIsCombinedPackage())).
                map(itemVo -> itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum()))).reduce(BigDecimal.ZERO, BigDecimal::add);
        logger.info("非换购优惠套装金额:{}", totalAmount);
        totalAmount = totalAmount.add(result.getItems().stream().filter(e -> ExchangeEnum.YES.getType().equals(e.getExchange()) && Integer.valueOf(0).equals(e.getClearExchangeItem()))
                .map(itemVo -> itemVo.getOrigPrice().multiply(BigDecimal.valueOf(itemVo.getNum()))).reduce(BigDecimal.ZERO, BigDecimal::add));
        logger.info("换购商品价格:{}", totalAmount);
        totalAmount = totalAmount.add(engineParams.getItems().stream().filter(e -> CombinationEnum.YES.getType().equals(e.getIsCombinedPackage())).
                map(itemVo -> itemVo.getOrigPrice().multiply(BigDecimal.valueOf(itemVo.getNum()))).reduce(BigDecimal.ZERO, BigDecimal::add));
        logger.info("优惠套装支付金额:{}", totalAmount);
        orderReqDto.setTotalAmount(totalAmount);
        BigDecimal discountAmount = result.getTotalDiscountAmount();
        // The discount is capped at the total and pay is floored at zero. Example: total 110 with
        // engine discount 120 gives discount 110 and pay 0.
        if (discountAmount.compareTo(totalAmount) == 1) {
            discountAmount = totalAmount;
        }
        BigDecimal payAmount = totalAmount.subtract(discountAmount);
        logger.info("预览结果：totalAmount={},discountAmount={},payAmount={}", new Object[]{totalAmount, discountAmount, payAmount});
        if (payAmount.compareTo(BigDecimal.ZERO) < 0) {
            payAmount = BigDecimal.ZERO;
        }
        List<TradeItemRespDto> orderItems = Lists.newArrayList();
        // Response lines are built from the request lines after the repricing above.
        CubeBeanUtils.copyCollection(orderItems, orderReqDto.getOrderItems(), TradeItemRespDto.class);
        orderReqDto.setPayAmount(payAmount);
        orderReqDto.setDiscountAmount(discountAmount);
        OrderPreviewRespDto orderPreviewRespDto = new OrderPreviewRespDto();
        orderPreviewRespDto.setActivityShopMapping(result.getActivityShopsMapping());
        orderPreviewRespDto.setPayAmount(payAmount);
        orderPreviewRespDto.setTotalAmount(totalAmount);
        orderPreviewRespDto.setEnableActivityIds(activityIds);
        orderPreviewRespDto.setOrderItems(orderItems);
        orderPreviewRespDto.setTotalDiscountAmount(discountAmount);
        List<TradeItemRespDto> gitItems = this.getGiftItems(result);
        orderPreviewRespDto.setGiftItems(gitItems);
        orderPreviewRespDto.setActivityReasonMap(result.getActivityReasonMap());
        orderPreviewRespDto.setActivityDiscountMap(result.getActivityDiscountMap());
        List<ExchangeDisplayRespDto> exchangeDisplayRespDtos = result.getExchangeActivityRespDtos().stream().map(e -> {
            ExchangeDisplayRespDto exchangeDisplayRespDto = new ExchangeDisplayRespDto();
            CubeBeanUtils.copyProperties(exchangeDisplayRespDto, e);
            return exchangeDisplayRespDto;
        }).collect(Collectors.toList());
        orderPreviewRespDto.setExchangeDisplayRespDto(exchangeDisplayRespDtos);
        orderPreviewRespDto.setActivityGiftNumList(result.getActivityGiftNumList());
        return orderPreviewRespDto;
    }

    /**
     * Builds the preview-checkpoint params: activities, user, non-gift lines and the
     * exchange-account flag. Unlike getJoinParam, there is no order code, amounts or gifts, and a
     * customer order also forwards activityStockFlag. The non-customer branch resolves the member
     * id and throws BizException if that fails.
     */
    private EngineParams getPreRequestParam(OrderReqDto orderReqDto) {
        EngineParams engineParams = new EngineParams();
        //设置活动
        dealJoinActivityByType(engineParams, orderReqDto.getActivity());
        if (StringUtils.isNotEmpty(orderReqDto.getCustomerId())) {
            engineParams.setUserId(Long.valueOf(orderReqDto.getCustomerId()));
            engineParams.setActivityFlag(true);
            engineParams.setActivityStockFlag(orderReqDto.getActivityStockFlag());
        } else {
            engineParams.setUserId(this.getMemberId(Long.valueOf(orderReqDto.getUserId())));
        }
        List<ItemVo> itemList = changeToItemVoList(orderReqDto, 0);
        engineParams.setItems(itemList);
        // 换购商品是否使用换购额度标识
        engineParams.setUseExchangeAccount(orderReqDto.isUseExchangeAccount());
        return engineParams;
    }

    /**
     * 过滤可换购商品
     *
     * @param orderReqDto
     * @return
     */
    private List<ItemVo> changeToExcItemVoList(OrderReqDto orderReqDto) {
        // Builds engine items from exchange lines only. price is the original price, and origPrice
        // is the market price when present. Brand and category ids come from each line's
        // itemDetail JSON, so a missing detail or item object throws. Package fields are not set
        // here.
        List<ItemVo> itemList = orderReqDto.getOrderItems().stream().filter((tradeItemReqDto) -> ExchangeEnum.YES.getType().equals(tradeItemReqDto.getIfExchange())).map((tradeItemReqDto) -> {
            ItemVo itemVo = new ItemVo();
            itemVo.setPrice(tradeItemReqDto.getItemOrigPrice());
            itemVo.setOrigPrice(Objects.nonNull(tradeItemReqDto.getItemMarketPrice()) ? tradeItemReqDto.getItemMarketPrice() : tradeItemReqDto.getItemOrigPrice());
            itemVo.setSkuId(tradeItemReqDto.getSkuSerial());
            itemVo.setNum(tradeItemReqDto.getItemNum());
            itemVo.setExchange(tradeItemReqDto.getIfExchange());
            itemVo.setShopId(tradeItemReqDto.getShopId());
            itemVo.setItemId(tradeItemReqDto.getItemSerial());
            itemVo.setSellerId(tradeItemReqDto.getSellerId());
            itemVo.setShelfId(tradeItemReqDto.getShelfId());
            itemVo.setShopPointDeductRuleId(tradeItemReqDto.getShopPointDeductRuleId());
            itemVo.setShopPointDeductRule(tradeItemReqDto.getShopPointDeductRule());
            itemVo.setMinCashOutPoint(tradeItemReqDto.getMinCashOutPoint());
            itemVo.setMaxCashOutPoint(tradeItemReqDto.getMaxCashOutPoint());
            ItemDetailRespDto itemDetailRespDto = JSONObject.parseObject(tradeItemReqDto.getItemDetail(), ItemDetailRespDto.class);
            List<Long> brands = Lists.newArrayList(itemDetailRespDto.getItem().getBrandId());
            itemVo.setItemBrands(brands);
            List<Long> dirList = extlItemService.getBackAndParentDirIdList(itemDetailRespDto);
            itemVo.setItemCategory(dirList);
            itemVo.setExchangeActivityId(tradeItemReqDto.getExchangeActivityId());
            return itemVo;
        }).collect(Collectors.toList());
        return itemList;
    }

    /**
     * 根据用户ID获取会员ID
     *
     * @param userId
     * @return
     */
    @Override
    public Long getMemberId(Long userId) {

        // Resolves a user id to its member id. Any failure, including a null response body, is
        // logged and rethrown as BizException with a fixed message.
        try {
            MemberInfoDetailRespDto memberInfo = memberInfoExtQueryApi.queryMemberInfoDetailByUserId(userId).getData();
            return memberInfo.getId();
        } catch (Exception e) {
            logger.error("查询会员信息异常", e);
            throw new BizException("会员信息不存在");
        }
    }


    /**
     * Converts request lines carrying the given gift flag (0 for regular, 1 for gift) into engine
     * items. Both price and origPrice use the market price when present, else the original price.
     * Each line's itemDetail JSON is parsed for brand and category ids, so a missing detail or
     * item throws. A null gift flag on any line also throws, because equals is called on it.
     */
    private List<ItemVo> changeToItemVoList(OrderReqDto orderReqDto, Integer gift) {
        List<ItemVo> itemList = orderReqDto.getOrderItems().stream().filter((tradeItemReqDto) -> {
            return tradeItemReqDto.getGift().equals(gift);
        }).map((tradeItemReqDto) -> {
            ItemVo itemVo = new ItemVo();
            itemVo.setPrice(Objects.nonNull(tradeItemReqDto.getItemMarketPrice()) ? tradeItemReqDto.getItemMarketPrice() : tradeItemReqDto.getItemOrigPrice());
            itemVo.setOrigPrice(Objects.nonNull(tradeItemReqDto.getItemMarketPrice()) ? tradeItemReqDto.getItemMarketPrice() : tradeItemReqDto.getItemOrigPrice());
            itemVo.setSkuId(tradeItemReqDto.getSkuSerial());
            itemVo.setNum(tradeItemReqDto.getItemNum());
            itemVo.setExchange(tradeItemReqDto.getIfExchange());
            itemVo.setShopId(tradeItemReqDto.getShopId());
            itemVo.setItemId(tradeItemReqDto.getItemSerial());
            itemVo.setSellerId(tradeItemReqDto.getSellerId());
            itemVo.setShelfId(tradeItemReqDto.getShelfId());
            itemVo.setShopPointDeductRuleId(tradeItemReqDto.getShopPointDeductRuleId());
            itemVo.setShopPointDeductRule(tradeItemReqDto.getShopPointDeductRule());
            itemVo.setMinCashOutPoint(tradeItemReqDto.getMinCashOutPoint());
            itemVo.setMaxCashOutPoint(tradeItemReqDto.getMaxCashOutPoint());
            ItemDetailRespDto itemDetailRespDto = JSONObject.parseObject(tradeItemReqDto.getItemDetail(), ItemDetailRespDto.class);
            List<Long> brands = Lists.newArrayList(itemDetailRespDto.getItem().getBrandId());
            itemVo.setItemBrands(brands);
            List<Long> dirList = extlItemService.getBackAndParentDirIdList(itemDetailRespDto);
            itemVo.setItemCategory(dirList);
            itemVo.setExchangeActivityId(tradeItemReqDto.getExchangeActivityId());
            itemVo.setIsCombinedPackage(tradeItemReqDto.getIsCombinedPackage());
            itemVo.setCombinedPackageActivityId(tradeItemReqDto.getCombinedPackageActivityId());
            return itemVo;
        }).collect(Collectors.toList());
        return itemList;
    }

    /**
     * Throwing preview, used by viewActivity and order flows. It reprices lines through the
     * engine, applies exchange-coupon and point-deduction effects, and computes order totals. It
     * then trims gift and exchange lines the engine no longer returns, and returns both the
     * updated request and a preview response. The request is mutated throughout.
     */
    @Override
    public CountResultRespDto countActivityOrderAmount(OrderReqDto orderReqDto) {
        // No activities, or any seckill activity, returns an empty result. Neither the engine nor
        // point deduction runs in that case.
        if (orderReqDto.getActivity() == null || CollectionUtils.isEmpty(orderReqDto.getActivity().getActivityList())) {
            logger.info("订单号{}找不到任何活动信息", orderReqDto.getTradeNo());
            return new CountResultRespDto();
        }
        //秒杀活动订单不计算
        for (OrderActivityInfoReqDto orderActivityInfoReqDto : orderReqDto.getActivity().getActivityList()) {
            if (orderActivityInfoReqDto.getType() != null && orderActivityInfoReqDto.getType().equals(ActivityConstant.SECKILL_ACTIVITY)) {
                return new CountResultRespDto();
            }
        }
        // Only non-customer orders need a member id. It is stored on the request because
        // countPointDeduct below reads it from there.
        if (StringUtils.isEmpty(orderReqDto.getCustomerId())) {
            Long memberId = this.getMemberId(Long.valueOf(orderReqDto.getUserId()));
            orderReqDto.setMemberId(memberId);
        }
        EngineParams engineParams = this.getPreRequestParam(orderReqDto);
        engineParams.setValidType(ValidType.THROW_EXCEPTION);
        logger.info("下单预览检查点参数：{}", JSON.toJSON(engineParams));
        RestResponse<EngineParams> count_group_activity = this.engineApi.execute(PREVIEW_CHECK_POINT, engineParams);
        EngineParams engineParamsResult = RestResponseHelper.extractData(count_group_activity);
        Map<String, ItemVo> skuMap = engineParamsResult.getItems().stream().filter((e) -> {
            return e.getExchange().intValue() == 0 && e.getIsCombinedPackage().intValue() == 0;
        }).collect(Collectors.toMap((e) -> {
            return e.getSkuId() + "#" + e.getShopId();
        }, (item) -> {
            return item;
        }, (v1, v2) -> {
            return v2;
        }));
        //key为skuId#shopId#exchange#换购活动id
        Map<String, ItemVo> exchangeSkuMap = engineParamsResult.getItems().stream().filter((e) -> {
            return e.getExchange().intValue() == 1;
        }).collect(Collectors.toMap((e) -> {
            return e.getSkuId() + "#" + e.getShopId() + "#" + e.getExchange() + "#" + e.getExchangeActivityId();
        }, (item) -> {
            return item;
        }, (v1, v2) -> {
            return v2;
        }));
        Map<String, ItemVo> combinationSkuMap = engineParamsResult.getItems().stream().filter((e) -> {
            return e.getIsCombinedPackage().intValue() == 1;
        }).collect(Collectors.toMap((e) -> {
            return e.getSkuId() + "#" + e.getShopId() + "#" + e.getIsCombinedPackage() + "#" + e.getCombinedPackageActivityId();
        }, (item) -> {
            return item;
        }, (v1, v2) -> {
            return v2;
        }));
        // Gifts default to an empty list, so the map below and getGiftItems never see null.
        engineParamsResult.setGifts(engineParamsResult.getGifts() == null ? new ArrayList<>() : engineParamsResult.getGifts());
        //赠品
        Map<String, ItemVo> giftSkuMap = engineParamsResult.getGifts().stream().collect(Collectors.toMap((ItemVo::getSkuId), (item) -> {
            return item;
        }, (v1, v2) -> {
            return v2;
        }));
        logger.info("营销中心抛异常方式预览结果：{}", JSON.toJSONString(engineParamsResult));
        // exchangeCoupon is read from the engine's extendsAttribute and is false when absent. When
        // true, every repriced line and the order as a whole become fully discounted.
        boolean exchangeCoupon = MapUtils.getBoolean(engineParamsResult.getExtendsAttribute(), "exchangeCoupon", false);
        logger.info("是否使用兑换券：{}", exchangeCoupon);
        orderReqDto.getOrderItems().forEach((item) -> {
            if (!Integer.valueOf(1).equals(item.getGift())) {
                ItemVo itemVo = null;
                if (item.getIfExchange().intValue() == 1) {
                    itemVo = exchangeSkuMap.get(item.getSkuSerial() + "#" + item.getShopId() + "#" + item.getIfExchange() + "#" + item.getExchangeActivityId());
                } else if (item.getIsCombinedPackage().intValue() == 1) {
                    itemVo = combinationSkuMap.get(item.getSkuSerial() + "#" + item.getShopId() + "#" + item.getIsCombinedPackage() + "#" + item.getCombinedPackageActivityId());
                } else {
                    itemVo = skuMap.get(item.getSkuSerial() + "#" + item.getShopId());
                }

                if (itemVo != null) {
                    logger.info("非换购商品：{}", JSON.toJSONString(item));
                    BigDecimal itemOrigPrice = item.getItemOrigPrice();
                    item.setItemPrice(itemVo.getDiscountPrice());
                    item.setItemOrigPrice(itemVo.getPrice());
                    item.setItemMarketPrice(itemVo.getOrigPrice());
                    item.setLackRemainingStockMap(itemVo.getLackRemainingStockMap());
                    BigDecimal payTotalAmount = itemVo.getOrigPrice().multiply(BigDecimal.valueOf(itemVo.getNum())).subtract(itemVo.getTotoalDiscountAmount());
                    BigDecimal discountTotalAmount = itemVo.getTotoalDiscountAmount();
                    // Example: payTotal 54 with discount 6 becomes discount 54 and payTotal 0.
                    if (exchangeCoupon) {
                        discountTotalAmount = payTotalAmount;
                        payTotalAmount = BigDecimal.ZERO;
                    }

                    item.setPayTotalAmount(payTotalAmount);
                    item.setDiscountTotalAmount(discountTotalAmount);
                    // A returnPoints value, if present, must be an Integer, or the cast throws; an
                    // absent value counts as 0.
                    Integer presentPoint = (Integer) MapUtils.getObject(itemVo.getExtendsAttribute(), "returnPoints", 0);
                    item.setPresentPoint(presentPoint.intValue());
                    item.setGiftCost(itemVo.getGiftCost());
                    //换购相关
                    item.setExchangePrice(Optional.ofNullable(itemVo.getExchangePrice()).orElse(BigDecimal.ZERO));
                    if (ExchangeEnum.YES.getType().equals(item.getIfExchange())) {
                        logger.info("换购活动商品：{}, 促销中心换购活动商品结果：{}", JSON.toJSONString(item), JSON.toJSONString(itemVo));
                        item.setSellPrice(itemVo.getPrice());
                        item.setClearExchangeItem(itemVo.getClearExchangeItem());
                    }
                    if (CombinationEnum.YES.getType().equals(item.getIsCombinedPackage())) {
                        logger.info("优惠活动商品：{}, 促销中心优惠活动商品结果：{}", JSON.toJSONString(item), JSON.toJSONString(itemVo));
                        item.setSellPrice(itemVo.getPrice());
                        item.setItemPrice(itemVo.getPrice());
                        item.setItemMarketPrice(itemOrigPrice);
                    }
                    logger.info("修改后的item价格:{}", JSON.toJSONString(item));
                }
            } else {
                // Gift lines only receive the engine's gift sku list, joined with commas.
                ItemVo giftItemVo = giftSkuMap.get(item.getSkuSerial());
                if (Objects.nonNull(giftItemVo)) {
                    item.setGiftSkuIds(StringUtils.join(giftItemVo.getGiftSkuList(), ","));
                }
            }
        });

        // Shop point rules are loaded once per request and only for non-customer orders. Customer
        // orders keep whatever rule fields they arrived with.
        if (StringUtils.isEmpty(orderReqDto.getCustomerId()) && !orderReqDto.isAlreadySetPointDeduct()) {
            setShopRule(orderReqDto);
        }
        //参与积分抵扣活动时计算积分抵现
        if (engineParamsResult.getActivityIds().contains(BizActivityType.POINT_DEDUCT_ACTIVITY.getId())) {
            countPointDeduct(orderReqDto, orderReqDto.getMemberId(), orderReqDto.getActivity().isUserCheckPointDeduction());
            if (orderReqDto.getActivity().isUserCheckPointDeduction()) {
                orderReqDto.setUsePointDeduct(true);
            }
        }
        // Uses the same total rule as the non-throwing preview, split into three logged parts.
        // Example: regular 2 × 50 = 100, one exchange line at 10 not cleared and no package line
        // give a total of 110.
        BigDecimal totalAmount = engineParams.getItems().stream().filter((e) -> {
            return ExchangeEnum.NO.getType().equals(e.getExchange());
        }).filter((e) -> {
            return CombinationEnum.NO.getType().equals(e.getIsCombinedPackage());
        }).map((itemVo) -> {
            return itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum()));
        }).reduce(BigDecimal.ZERO, BigDecimal::add);
        logger.info("普通商品支付金额:{}", totalAmount);
        BigDecimal exchangeAmount = engineParamsResult.getItems().stream().filter((e) -> {
            return ExchangeEnum.YES.getType().equals(e.getExchange()) && Integer.valueOf(0).equals(e.getClearExchangeItem());
        }).map((e) -> {
            return e.getOrigPrice().multiply(BigDecimal.valueOf(e.getNum()));
        }).reduce(BigDecimal.ZERO, BigDecimal::add);
        logger.info("换购商品支付金额:{}", exchangeAmount);
        BigDecimal combinationAmount = engineParams.getItems().stream().filter((e) -> {
            return CombinationEnum.YES.getType().equals(e.getIsCombinedPackage());
        }).map((itemVo) -> {
            return itemVo.getOrigPrice().multiply(BigDecimal.valueOf(itemVo.getNum()));
        }).reduce(BigDecimal.ZERO, BigDecimal::add);
        logger.info("优惠套装支付金额:{}", combinationAmount);
        totalAmount = totalAmount.add(exchangeAmount);
        totalAmount = totalAmount.add(combinationAmount);
        BigDecimal discountAmount = engineParamsResult.getTotalDiscountAmount();
        if (discountAmount == null) {
            discountAmount = BigDecimal.ZERO;
        }
        BigDecimal payAmount = totalAmount.subtract(discountAmount);
        if (payAmount == null) {
            payAmount = BigDecimal.ZERO;
        }
        // 积分抵现，优惠价格和金额是算在一起的
        if (orderReqDto.isUsePointDeduct()) {
            if (orderReqDto.getTotalCashOutAmount() == null) {
                orderReqDto.setTotalCashOutAmount(BigDecimal.ZERO);
            }
            payAmount = payAmount.subtract(orderReqDto.getTotalCashOutAmount());
            discountAmount = discountAmount.add(orderReqDto.getTotalCashOutAmount());

        }
        // The discount is capped at the total.
        if (discountAmount.compareTo(totalAmount) == 1) {
            discountAmount = totalAmount;
        }
        logger.info("预览结果：totalAmount={},discountAmount={},payAmount={}", new Object[]{totalAmount, discountAmount, payAmount});
        // An exchange coupon overrides the earlier amounts: pay becomes 0 and the discount equals
        // the total.
        if (exchangeCoupon) {
            payAmount = BigDecimal.ZERO;
            discountAmount = totalAmount;
        }
        orderReqDto.setTotalAmount(totalAmount);
        orderReqDto.setPayAmount(payAmount);
        orderReqDto.setDiscountAmount(discountAmount);
        CountResultRespDto countResultRespDto = new CountResultRespDto();
        // Drops gift lines the engine did not return, and exchange lines whose shop, sku, flag and
        // activity no longer match an engine item. The trimmed list replaces the request's lines
        // before response lines are built from it.
        List<TradeItemReqDto> tradeItemReqDtos = filterGiftItem(orderReqDto.getOrderItems(), engineParamsResult);
        logger.info("过滤订单商品的赠品参数与营销预览结果赠品不一致的赠品商品数据：{}", JSON.toJSONString(tradeItemReqDtos));
        tradeItemReqDtos = filterExchangeItem(tradeItemReqDtos, engineParamsResult);
        logger.info("过滤订单商品的换购参数与营销预览结果赠品不一致的换购商品数据：{}", JSON.toJSONString(tradeItemReqDtos));
        orderReqDto.setOrderItems(tradeItemReqDtos);
        countResultRespDto.setCountOrderReq(orderReqDto);
        List<TradeItemRespDto> orderItems = Lists.newArrayList();
        CubeBeanUtils.copyCollection(orderItems, orderReqDto.getOrderItems(), TradeItemRespDto.class);
        OrderPreviewRespDto orderPreviewRespDto = new OrderPreviewRespDto();
        if (engineParamsResult.getActivityShopsMapping() != null && !engineParamsResult.getActivityShopsMapping().isEmpty()) {
            orderPreviewRespDto.setActivityShopMapping(engineParamsResult.getActivityShopsMapping());
        }
        List<TradeItemRespDto> gitItems = getGiftItems(engineParamsResult);
        orderPreviewRespDto.setUsePointDeduct(orderReqDto.getUsePointDeduct());
        orderPreviewRespDto.setGiftItems(gitItems);
        orderPreviewRespDto.setExchangeCoupon(exchangeCoupon);
        orderPreviewRespDto.setPayAmount(payAmount);
        orderPreviewRespDto.setTotalAmount(totalAmount);
        orderPreviewRespDto.setEnableActivityIds(engineParamsResult.getActivityIds());
        orderPreviewRespDto.setOrderItems(orderItems);
        orderPreviewRespDto.setTotalDiscountAmount(discountAmount);
        orderPreviewRespDto.setActivityReasonMap(engineParamsResult.getActivityReasonMap());
        orderPreviewRespDto.setActivityDiscountMap(engineParamsResult.getActivityDiscountMap());
        orderPreviewRespDto.setDiscountAmount(discountAmount);
        orderPreviewRespDto.setTotalCashOutPoint(orderReqDto.getTotalCashOutPoint());
        orderPreviewRespDto.setTotalCashOutAmount(orderReqDto.getTotalCashOutAmount());
        // Points to be granted per shop, summed from the engine items by getPresentPoints.
        Map<String, Long> presentPoints = getPresentPoints(engineParamsResult);
        orderPreviewRespDto.setPresentPoints(presentPoints);
        orderPreviewRespDto.setActivityGiftNumList(engineParamsResult.getActivityGiftNumList());
        countResultRespDto.setOrderPreviewRespDto(orderPreviewRespDto);
        // Engine exchange activities are copied by property onto display DTOs, whose cart text
        // viewActivity fills in afterwards.
        List<ExchangeDisplayRespDto> exchangeDisplayRespDtos = engineParamsResult.getExchangeActivityRespDtos().stream().map(e -> {
            ExchangeDisplayRespDto exchangeDisplayRespDto = new ExchangeDisplayRespDto();
            CubeBeanUtils.copyProperties(exchangeDisplayRespDto, e);
            return exchangeDisplayRespDto;
        }).collect(Collectors.toList());
        orderPreviewRespDto.setExchangeDisplayRespDto(exchangeDisplayRespDtos);
        return countResultRespDto;
    }

    /**
     * Sums returnPoints per shop over the engine items, counting missing values as 0. Example:
     * shop A items with 10 and 5 give A → 15. Every item's shop id must be non-null for
     * groupingBy.
     */
    private Map<String, Long> getPresentPoints(EngineParams result) {
        Map<String, Long> presentPoints = Maps.newHashMap();
        Map<String, List<ItemVo>> groupByShop = result.getItems().stream().collect(Collectors.groupingBy(ItemVo::getShopId));
        groupByShop.forEach((shopId, itemList) -> {
            Integer point = itemList.stream().mapToInt((itemVo) -> {
                Map<String, Object> extendsAttribute = itemVo.getExtendsAttribute();
                return (Integer) MapUtils.getObject(extendsAttribute, "returnPoints", 0);
            }).sum();
            presentPoints.put(shopId, point.longValue());
        });
        return presentPoints;
    }

    /**
     * Keeps every non-gift line. A gift line survives only if an engine gift has the same shop id
     * and sku id, so with no engine gifts all gift lines are removed.
     */
    private List<TradeItemReqDto> filterGiftItem(List<TradeItemReqDto> orderItems, EngineParams result) {
        List<TradeItemReqDto> tradeItemReqDtos = orderItems.stream().filter((orderItem) -> {
            if (!Integer.valueOf(1).equals(orderItem.getGift())) {
                return true;
            } else if (CollectionUtils.isEmpty(result.getGifts())) {
                return false;
            } else {
                boolean contain = result.getGifts().stream().anyMatch((itemVo) -> {
                    return orderItem.getShopId().equals(itemVo.getShopId()) && orderItem.getSkuSerial().equals(itemVo.getSkuId());
                });
                return contain;
            }
        }).collect(Collectors.toList());
        return tradeItemReqDtos;
    }

    /**
     * 过滤订单预览中传递的换购商品和引擎返回的不一致的情况
     */
    private List<TradeItemReqDto> filterExchangeItem(List<TradeItemReqDto> orderItems, EngineParams result) {
        // Lines whose ifExchange equals NO pass. Any other line survives only if an engine item
        // matches its shop, sku, exchange flag and exchange activity id; two null activity ids
        // count as equal.
        List<TradeItemReqDto> tradeItemReqDtos = orderItems.stream().filter((orderItem) -> {
            if (YesNoEnum.NO.getValue().equals(orderItem.getIfExchange())) {
                return true;
            }
            boolean contain = result.getItems().stream().anyMatch((itemVo) ->
                    orderItem.getShopId().equals(itemVo.getShopId())
                            && orderItem.getSkuSerial().equals(itemVo.getSkuId())
                            && orderItem.getIfExchange().equals(itemVo.getExchange())
                            && Objects.equals(orderItem.getExchangeActivityId(), itemVo.getExchangeActivityId())
            );
            return contain;
        }).collect(Collectors.toList());
        return tradeItemReqDtos;
    }

    /**
     * Turns engine gifts into zero-priced response lines, adding the unit from the sku query and
     * subType from the item query. Both lookups are batched by id. A gift whose sku or item is not
     * found gets an empty unit or a null subType. Sku and item ids must be numeric.
     */
    private List<TradeItemRespDto> getGiftItems(EngineParams result) {
        List<ItemVo> resultGifts = result.getGifts();
        if (CollectionUtils.isEmpty(resultGifts)) {
            return Collections.EMPTY_LIST;
        }
        List<Long> collect = resultGifts.stream().map((itemVo) -> {
            return Long.valueOf(itemVo.getSkuId());
        }).collect(Collectors.toList());
        RestResponse<List<ItemSkuRespDto>> listRestResponse = itemSkuQueryApi.queryBySkuId(collect);
        Map<Long, List<ItemSkuRespDto>> group = listRestResponse.getData().stream().collect(Collectors.groupingBy(ItemSkuRespDto::getId, Collectors.toList()));
        logger.info("根据引擎预览结果获取赠品，查询单位等信息:{}", JSONObject.toJSONString(group));
        List<Long> collectByItemIds = resultGifts.stream().map(itemVo -> Long.valueOf(itemVo.getItemId())).collect(Collectors.toList());
        RestResponse<List<ItemRespDto>> itemList = itemQueryApi.queryByItemIds(StringUtils.join(collectByItemIds, ","));
        Map<Long, List<ItemRespDto>> itemGroup = itemList.getData().stream().collect(Collectors.groupingBy(ItemRespDto::getId, Collectors.toList()));
        logger.info("[获取商品信息]，itemRespsGroup:{}", JSONObject.toJSONString(itemGroup));
        if (!CollectionUtils.isEmpty(resultGifts)) {
            return resultGifts.stream().map((itemVo) -> {
                TradeItemRespDto tradeItem = new TradeItemRespDto();
                tradeItem.setShopId(itemVo.getShopId());
                tradeItem.setSkuSerial(itemVo.getSkuId());
                tradeItem.setItemSerial(itemVo.getItemId());
                tradeItem.setItemPrice(BigDecimal.ZERO);
                tradeItem.setItemNum(itemVo.getNum());
                List<ItemSkuRespDto> itemSkuRespDtos = group.get(Long.valueOf(itemVo.getSkuId()));
                List<ItemRespDto> items = itemGroup.get(Long.valueOf(itemVo.getItemId()));
                tradeItem.setUnit(CollectionUtils.isEmpty(itemSkuRespDtos) ? "" : itemSkuRespDtos.get(0).getUnit());
                tradeItem.setSubType(CollectionUtils.isEmpty(items) ? null : items.get(0).getSubType());
                tradeItem.setGiftSkuIds(StringUtils.join(itemVo.getGiftSkuList(), ","));
                return tradeItem;
            }).collect(Collectors.toList());
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public void cancelActivity(OrderReqDto orderReqDto) {
    }


    /***
     * 判断是否可以参与活动并返回参与的活动列表.
     *
     * @param orderReqDto
     */
    @Override
    public JoinResultRespDto preJoinActivity(OrderReqDto orderReqDto) {

        // Validates the order against its activities through the join checkpoint, then echoes the
        // request's activities back as response DTOs copied by matching property names. No
        // activities yields an empty result. The engine's returned params are not used.
        if (orderReqDto.getActivity() == null || CollectionUtils.isEmpty(orderReqDto.getActivity().getActivityList())) {
            logger.info("订单号{}找不到任何活动信息", orderReqDto.getTradeNo());
            return new JoinResultRespDto();
        }
        EngineParams joinParam = getJoinParam(orderReqDto);
        logger.info("下单参与活动检查点参数：{}", JSON.toJSON(joinParam));
        RestResponse<EngineParams> count_group_activity = engineApi.execute(JOIN_CHECK_POINT, joinParam);
        RestResponseHelper.extractData(count_group_activity);
        JoinResultRespDto joinResult = new JoinResultRespDto();
        List<OrderActivityInfoRespDto> orderActivityInfoRespDtos = orderReqDto.getActivity().getActivityList().stream().
                map(activity -> {
                    OrderActivityInfoRespDto orderActivityInfoRespDto = new OrderActivityInfoRespDto();
                    BeanUtils.copyProperties(activity, orderActivityInfoRespDto);
                    return orderActivityInfoRespDto;
                }).collect(Collectors.toList());
        joinResult.setActivityList(orderActivityInfoRespDtos);
        return joinResult;
    }

    /**
     * Loads the stored activity order for the given order. If it carries any activity, coupons are
     * released and marketing is notified.
     */
    private void buildAndOrderStatusChangeToMarket(OrderEo orderEo) {
        OrderReqDto orderBo = orderActivityService.getActivityOrder(orderEo);
        if (orderBo.getActivity() == null || CollectionUtils.isEmpty(orderBo.getActivity().getActivityList())) {
            logger.info("订单号{}找不到任何活动信息", orderBo.getTradeNo());
            return;
        }
        this.buildAndOrderStatusChangeToMarket(orderEo, orderBo);
    }

    /**
     * True when any activity on the order is a seckill; this decides the bizType sent to
     * marketing.
     */
    private boolean checkIfSkill(OrderReqDto orderBo) {
        for (OrderActivityInfoReqDto orderActivityInfoReqDto : orderBo.getActivity().getActivityList()) {
            if (ActivityConstant.SECKILL_ACTIVITY.equals(orderActivityInfoReqDto.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 释放优惠券并发送订单状态变更消息给营销
     *
     * @param orderEo
     * @param orderBo
     */
    @Override
    public void buildAndOrderStatusChangeToMarket(OrderEo orderEo, OrderReqDto orderBo) {

        // Releases the coupons of each coupon activity that has ids, then publishes an
        // order-status message. The message carries the lines and activities copied by matching
        // property names, plus the user ids. Seckill orders get bizType "3", or "tob_seckill" when
        // a customer id is present; other orders keep their own bizType. The user id must be
        // numeric.
        for (OrderActivityInfoReqDto activity : orderBo.getActivity().getActivityList()) {
            if (ActivityConstant.COUPON_ACTIVITY.equals(activity.getType())) {
                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(activity.getActivityItemIds())) {
                    List<Long> couponIds = activity.getActivityItemIds().stream().map(Long::valueOf).collect(Collectors.toList());
                    orderCouponService.releaseCoupon(orderEo, couponIds);
                }
            }
        }


        OrderStatusChangeOrderDetailDto orderStatusChangeOrderDetailDto = new OrderStatusChangeOrderDetailDto();
        List<OrderStatusChangeOrderDetailDto.TradeItem> orderItems = orderBo.getOrderItems().stream().map(tradeItemReqDto -> {
            OrderStatusChangeOrderDetailDto.TradeItem item = new OrderStatusChangeOrderDetailDto.TradeItem();
            BeanUtils.copyProperties(tradeItemReqDto, item);
            return item;
        }).collect(Collectors.toList());
        // The status is fixed to CANCEL, including when handleOrderStatusChangeAndSendMessage was
        // triggered by CLOSE.
        orderStatusChangeOrderDetailDto.setOrderTradeStatus("CANCEL");
        orderStatusChangeOrderDetailDto.setOrderItems(orderItems);
        List<OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto> activityList = orderBo.getActivity().getActivityList().stream().map(orderActivityInfoReqDto -> {
            OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto activityInfoReqDto = new OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto();
            BeanUtils.copyProperties(orderActivityInfoReqDto, activityInfoReqDto);
            return activityInfoReqDto;
        }).collect(Collectors.toList());
        orderStatusChangeOrderDetailDto.setActivitys(activityList);
        orderStatusChangeOrderDetailDto.setOrderCode(orderEo.getOrderNo());
        orderStatusChangeOrderDetailDto.setBizType(orderEo.getBizType());
        if (this.checkIfSkill(orderBo)) {
            orderStatusChangeOrderDetailDto.setBizType("3");
            if (StringUtils.isNotEmpty(orderEo.getCustomerId())) {
                orderStatusChangeOrderDetailDto.setBizType("tob_seckill");
            }
        }
        orderStatusChangeOrderDetailDto.setUserId(Long.valueOf(orderEo.getUserId()));
        if (StringUtils.isNotEmpty(orderEo.getCustomerId())) {
            orderStatusChangeOrderDetailDto.setCustomerId(Long.valueOf(orderEo.getCustomerId()));
        }
        orderTradeStatusChangeMarketingProducer.sendMqMessage(orderStatusChangeOrderDetailDto);
    }

    /**
     * 订单状态变更处理
     *
     * @param orderEo
     * @param inputParam
     * @param returnParam
     */
    @Override
    public void handleOrderStatusChangeAndSendMessage(OrderEo orderEo, Object inputParam, Object returnParam) {
        // Acts only on CANCEL and CLOSE; any other status is just logged. A null status throws.
        logger.info("订单号{}收到订单状态变更消息，变更状态为{}", orderEo.getOrderNo(), orderEo.getOrderTradeStatus());
        if (orderEo.getOrderTradeStatus().equals("CANCEL")
                || orderEo.getOrderTradeStatus().equals("CLOSE")) {
            this.buildAndOrderStatusChangeToMarket(orderEo);
        } else {
            logger.info("订单号{}收到订单状态变更消息，变更状态为{}，不作处理", orderEo.getOrderNo(), orderEo.getOrderTradeStatus());
        }
    }


    /***
     * 返积分，如果积分大于0，则调用会员积分中心返积分
     *
     * @param orderEo
     */
    @Override
    public void returnPoints(OrderEo orderEo) {
        // Grants the order's present points to the buyer's member account; zero, negative or
        // missing points do nothing. The member lookup throws BizException if it fails, and the
        // returned trade number is only logged.
        if (null == orderEo.getPresentPoint() || orderEo.getPresentPoint().intValue() <= 0) {
            return;
        }
        PointsTradeInfoReqDto pointsTradeInfoReqDto = new PointsTradeInfoReqDto();
        Long memberId = this.getMemberId(Long.valueOf(orderEo.getUserId()));
        pointsTradeInfoReqDto.setMemberId(memberId);
        pointsTradeInfoReqDto.setPoints(orderEo.getPresentPoint());
        pointsTradeInfoReqDto.setTradeSource("小程序");
        pointsTradeInfoReqDto.setRemark("满赠活动赠送积分");
        String tradeNo = pointsTradeApi.increase(pointsTradeInfoReqDto).getData();
        logger.info("满赠满返活动返积分成功，对应的tradeNo:{}，memberId：{}", tradeNo, memberId);
    }

    /**
     * Builds engine params for one activity from the order's stored non-gift trade lines, using
     * only original price, sku, quantity, shop id and item id.
     */
    private EngineParams getReturnPointsParam(OrderEo orderEo, Long activityId) {
        EngineParams engineParams = new EngineParams();
        engineParams.setActivityId(activityId);
        engineParams.setOrderCode(orderEo.getOrderNo());
        engineParams.setUserId(this.getMemberId(Long.valueOf(orderEo.getUserId())));
        engineParams.setOrderAmount(orderEo.getTotalAmount());

        List<TradeItemEo> tradeItems = tradeItemService.queryByTradeNo(orderEo.getOrderNo());
        List<ItemVo> itemList = tradeItems.stream().filter((tradeItem) -> {
            return tradeItem.getGift().equals(0);
        }).map((tradeItemReqDto) -> {
            ItemVo itemVo = new ItemVo();
            itemVo.setPrice(tradeItemReqDto.getItemOrigPrice());
            itemVo.setSkuId(tradeItemReqDto.getSkuSerial());
            itemVo.setNum(tradeItemReqDto.getItemNum());
            itemVo.setShopId(tradeItemReqDto.getShopId());
            itemVo.setItemId(tradeItemReqDto.getItemSerial());
            return itemVo;
        }).collect(Collectors.toList());
        engineParams.setItems(itemList);
        return engineParams;
    }


    /**
     * Lists the activities available to the cart, but only when previewActivity is TRUE; otherwise
     * it returns null. The lines are sent in non-throwing mode to the activity query service
     * rather than to the engine checkpoint.
     */
    @Override
    public PreviewActivityRespDto previewActivity(OrderPreviewReqDto orderReqDto) {
        if (Boolean.TRUE.equals(orderReqDto.getPreviewActivity())) {
            EngineParams engineParams = getPreRequestParam(orderReqDto);
            // Only lines whose exchange flag equals NO remain, so exchange lines and lines with a
            // null flag are dropped.
            List<ItemVo> itemVos = engineParams.getItems().stream().filter(e -> ExchangeEnum.NO.getType().equals(e.getExchange())).collect(Collectors.toList());
            engineParams.setItems(itemVos);
            engineParams.setValidType(ValidType.NO_THROW_EXCEPTION);
            logger.info("下单预览可用活动参数：{}", JSON.toJSON(engineParams));
            RestResponse<PreviewActivityRespDto> restResponse = activityQueryApi.previewActivity(engineParams);
            logger.info("下单预览可用活动结果：{}", JSON.toJSON(restResponse));
            return RestResponseHelper.extractData(restResponse);
        }
        return null;
    }
}
