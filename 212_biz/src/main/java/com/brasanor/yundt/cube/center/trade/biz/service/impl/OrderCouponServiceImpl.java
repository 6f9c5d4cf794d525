/*
 * Applies coupon results from the promotion engine to orders and persists them. An order is priced
 * in one of two ways. resolveCouponData takes a single engine result and checks the request's pay
 * amount against it. calculatePrice takes several coupons, puts shop coupons before platform
 * coupons and prices each one on the prices left by the ones before it. The persistence methods
 * then copy those amounts from the request objects into the stored order and its items. Coupon
 * locking calls the engine directly, while use and release send an asynchronous message.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.service.IExtlDataService;
import com.brasanor.yundt.cube.center.trade.biz.service.IMemberService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderCouponService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.util.CouponCalcUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderCouponDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderCouponEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.CouponRangeEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CalcItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IEngineApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityResultMessage;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class OrderCouponServiceImpl implements IOrderCouponService {

    /**
     * Logs coupon lock results, the amounts compared when a pay amount check fails, and every
     * coupon use or release message.
     */
    private static Logger logger = LoggerFactory.getLogger(OrderCouponServiceImpl.class);

    @Autowired
    private OrderCouponDas orderCouponDas;

    /**
     * Promotion engine client; lockCoupon and lockNewCoupon run their coupon actions through it.
     */
    @Autowired
    private IEngineApi engineApi;

    @Autowired
    private ICommonsMqService commonsMqService;

    @Autowired
    private IExtlDataService extlDataService;

    @Autowired
    private OrderDas orderDas;

    @Autowired
    private TradeItemDas tradeItemDas;

    /**
     * Coupon lookup used by sortConpon to read each coupon's template and its range (shop or
     * platform).
     */
    @Autowired
    private ICouponExtQueryApi iCouponExtQueryApi;

    @Resource
    private IMemberService memberService;

    @Resource
    private ITradeItemService tradeItemService;

    @Resource
    private Environment environment;

    @Override
    public OrderCouponEo getByCoupon(String couponId) {
        // The probe entity is built without any field set, so the lookup carries no condition
        // taken from couponId.
        OrderCouponEo orderCouponEo = new OrderCouponEo();
        return orderCouponDas.selectOne(orderCouponEo);
    }

    @Override
    public EngineParams lockCoupon(OrderReqDto orderReqDto) {
        // Entry point of a three-step chain: the request's stored coupon JSON is parsed and then
        // sent to the engine's JOIN_IN action.
        return this.lockCoupon(orderReqDto.getCouponString());
    }

    @Override
    public EngineParams lockCoupon(String coupDetail) {
        // An empty or null coupon string means the order has no coupon, so null is returned and
        // the engine is not called.
        if(ObjectHelper.isEmpty(coupDetail)) {
            return null;
        }
        logger.info("发起锁定优惠券:" + coupDetail);
        EngineParams engineParams = ObjectHelper.Json2Bean(coupDetail, EngineParams.class);
        return this.lockCoupon(engineParams);
    }

    @Override
    public EngineParams lockCoupon(EngineParams engineParams) {
        // The engine marks success with result code "0". Any other code is raised as a
        // BizException that keeps the engine's own code and message, so the caller sees the exact
        // rejection.
        RestResponse<EngineParams> restResponse = engineApi.execute("JOIN_IN", engineParams);
        logger.info("锁定优惠券结果:" + restResponse.toString());

        if(!restResponse.getResultCode().equals("0")) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }

        return restResponse.getData();
    }

    @Override
    public EngineParams lockNewCoupon(EngineParams engineParams) {

        // Same contract as lockCoupon(EngineParams), but it runs the IC_CONSUME_COUPON action
        // instead of JOIN_IN.
        RestResponse<EngineParams> restResponse = engineApi.execute("IC_CONSUME_COUPON", engineParams);
        logger.info("锁定优惠券结果:" + restResponse.toString());

        if(!restResponse.getResultCode().equals("0")) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }

        return restResponse.getData();
    }

    @Override
    public OrderReqDto resolveCouponData(OrderReqDto orderReqDto, EngineParams engineParams) {

        // The engine result is stored on the order as JSON, so lockCoupon(String) can later parse
        // it back into EngineParams.
        orderReqDto.setCouponString(ObjectHelper.bean2Json(engineParams));

        // Expected pay amount is the order total minus the goods discount and minus the freight
        // discount. For example, 100 total, 10 discount and 5 freight discount give 85.
        BigDecimal payAmount = orderReqDto.getTotalAmount().subtract(engineParams.getTotalDiscountAmount()).subtract(engineParams.getTotalDiscountFreight());
        // compareTo(...) < 1 rejects zero as well as negatives, so a coupon may never bring the
        // order to a free or negative amount.
        if(payAmount.compareTo(BigDecimal.ZERO) < 1) {
            logger.info("payAmount:" + payAmount.toString() + "orderReqDto.getTotalAmount():" + orderReqDto.getTotalAmount().toString() + " - engineParams.getTotalDiscountAmount():" + engineParams.getTotalDiscountAmount().toString() + " - engineParams.getTotalDiscountFreight():" + engineParams.getTotalDiscountFreight().toString());
            throw new BizException(TradeExceptionCode.ORDER_PAY_AMOUNT_DIFFER.getCode(), TradeExceptionCode.ORDER_PAY_AMOUNT_DIFFER.getMsg());
        }

        // The client's amount is rounded up to two decimals before comparing, and compareTo
        // ignores scale. So 84.991 becomes 85.00 and matches a computed 85, while 84.98 is
        // rejected.
        if(orderReqDto.getPayAmount().setScale(2, RoundingMode.UP).compareTo(payAmount) != 0 ) {
            logger.info("orderReqDto.getPayAmount():" + orderReqDto.getPayAmount().toString() + "|payAmount:" + payAmount.toString());
            throw new BizException(TradeExceptionCode.ORDER_PAY_AMOUNT_DIFFER.getCode(), TradeExceptionCode.ORDER_PAY_AMOUNT_DIFFER.getMsg());
        }

        BigDecimal sumDiscountAmount = BigDecimal.ZERO;

        for(ItemVo itemVo : engineParams.getItems()) {

            // An engine item is matched to an order line by SKU id (as a string) against
            // skuSerial, and only lines of item type "1" take part. Unmatched lines keep their
            // prices.
            orderReqDto.getOrderItems().forEach(tradeItemReqDto -> {
                if(String.valueOf(itemVo.getSkuId()).equals(tradeItemReqDto.getSkuSerial())
                        && "1".equals(tradeItemReqDto.getItemType())) {
                    // The engine must have priced the same quantity the order holds, otherwise the
                    // whole order is rejected.
                    if(itemVo.getNum() != tradeItemReqDto.getItemNum().intValue()) {
                        throw new BizException(TradeExceptionCode.ORDER_TRADE_ITEM_ERROR.getCode(),
                                TradeExceptionCode.ORDER_TRADE_ITEM_ERROR.getMsg());
                    }
                    tradeItemReqDto.setItemPrice(itemVo.getDiscountPrice());
                    // Platform discount per unit is the engine's list price minus its discounted
                    // price. For example, 30 and 27 give 3 per unit.
                    tradeItemReqDto.setPlatformDiscountPrice(itemVo.getPrice().subtract(itemVo.getDiscountPrice()));
                    tradeItemReqDto.setPayTotalAmount(itemVo.getDiscountPrice()
                            .multiply(new BigDecimal(itemVo.getNum())));
                }
            });

            // Item-level discounts are summed for every engine item, matched to an order line or
            // not. For example, (30 − 27) × 2 = 6.
            sumDiscountAmount = sumDiscountAmount.add(itemVo.getPrice().subtract(itemVo.getDiscountPrice()).multiply(new BigDecimal(itemVo.getNum())));
        }

        orderReqDto.setPlatformDiscountAmount(engineParams.getTotalDiscountAmount());
        // The margin is the part of the total discount not carried by item prices. For example, a
        // total discount of 10 with 6 on items leaves a margin of 4, which can come from
        // order-level coupon amounts.
        orderReqDto.setDiscountMargin(engineParams.getTotalDiscountAmount().subtract(sumDiscountAmount));

        return orderReqDto;

    }

    @Override
    public OrderReqDto calculatePrice(OrderReqDto orderReqDto, List<EngineParams> engineParamsList) {

        orderReqDto.setCouponString(ObjectHelper.bean2Json(engineParamsList));

        // The original line total (original price × quantity) must be set before calculate runs.
        // resetOrderReqDto takes every coupon's discounts off this value rather than off the
        // current pay total.
        orderReqDto.getOrderItems().forEach(tradeItemReqDto -> {
            tradeItemReqDto.setPayOrigTotalAmount(tradeItemReqDto.getItemOrigPrice().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue())));
        });

        this.calculate(orderReqDto, engineParamsList);

        return orderReqDto;
    }

    @Override
    public void updateOrderCouponData(OrderReqDto orderReqDto) {
        // The stored order is found by trade number and only its three discount fields are written
        // back. Selective update leaves the other columns unchanged.
        OrderEo orderEo = new OrderEo();
        orderEo.setTradeNo(orderReqDto.getTradeNo());
        orderEo = orderDas.selectOne(orderEo);

        orderEo.setPlatformDiscountAmount(orderReqDto.getPlatformDiscountAmount());
        orderEo.setShopDiscountAmount(orderReqDto.getShopDiscountAmount());
        orderEo.setDiscountMargin(orderReqDto.getDiscountMargin());

        orderDas.updateSelective(orderEo);

        // Each request line is matched to its stored trade item by trade item number. Lines with
        // no stored item are skipped without error.
        orderReqDto.getOrderItems().forEach(tradeItemReqDto -> {
            TradeItemEo tradeItemEo = new TradeItemEo();
            tradeItemEo.setTradeItemNo(tradeItemReqDto.getTradeItemNo());
            tradeItemEo = tradeItemDas.selectOne(tradeItemEo);

            if(null != tradeItemEo) {
                tradeItemEo.setItemPrice(tradeItemReqDto.getItemPrice());
                tradeItemEo.setPlatformDiscountPrice(tradeItemReqDto.getPlatformDiscountPrice());
                // A negative line pay total is stored as zero. The request line itself keeps its
                // negative value.
                tradeItemEo.setPayTotalAmount(tradeItemReqDto.getPayTotalAmount().compareTo(BigDecimal.ZERO) == -1 ? BigDecimal.ZERO : tradeItemReqDto.getPayTotalAmount());
                tradeItemEo.setShopDiscountPrice(tradeItemReqDto.getShopDiscountPrice());
                // The catalog name is filled in before the update, so the selective update writes
                // it with the new prices.
                tradeItemService.setCatalogName(tradeItemEo);
                this.tradeItemDas.updateSelective(tradeItemEo);
            }

        });
    }

    @Override
    public void useCoupon(OrderEo orderEo, List<Long> couponIds) {
        // Coupon use and release share one message format; only the success flag sent to the
        // promotion side differs.
        sendCouponMQ(orderEo, true, couponIds);
    }

    @Override
    public void releaseCoupon(OrderEo orderEo, List<Long> couponIds) {

        sendCouponMQ(orderEo, false, couponIds);
    }

    private void sendCouponMQ(OrderEo orderEo, Boolean status, List<Long> couponIds) {
        EngineParams engineParams = new EngineParams();
        engineParams.setOrderCode(orderEo.getOrderNo());
        // When the order has a customer id, it is used directly as the engine user id and the
        // activity flag is set. Otherwise the order's user id is converted to a member id through
        // the member service.
        if (StringUtils.isNotEmpty(orderEo.getCustomerId())) {
            engineParams.setUserId(Long.valueOf(orderEo.getCustomerId()));
            engineParams.setActivityFlag(true);
        } else {
            Long memberId = memberService.getMemberId(Long.valueOf(orderEo.getUserId()));
            engineParams.setUserId(memberId);
        }

        engineParams.setCouponIds(couponIds);

        // The message sets the order number twice, on itself and on the nested params. Its success
        // flag tells the receiver whether to consume (true) or release (false) the listed coupons.
        ActivityResultMessage activityResultMessage = new ActivityResultMessage();
        activityResultMessage.setOrderCode(orderEo.getOrderNo());
        activityResultMessage.setSuccess(status);
        activityResultMessage.setParams(engineParams);
        logger.info("发送优惠券" + (status ? "核销" : "释放") + "消息:" + ObjectHelper.bean2Json(activityResultMessage));
        // JOIN_IN_ACTIVITY_RESULT
        commonsMqService.sendSingleMessage(
                environment.resolvePlaceholders("JOIN_IN_ACTIVITY_RESULT"),
                activityResultMessage);
        // This second log line is written only after sendSingleMessage returns without throwing,
        // so a missing line means the send failed.
        logger.info("发送优惠券" + (status ? "核销" : "释放") + "消息成功");
    }

    @Override
    public void updateSubOrderCouponData(OrderReqDto orderReqDto, OrderSplitReqDto orderSplitReqDto) {

        // The parent order receives the pay amount as well as the discount fields.
        // updateOrderCouponData does not write the pay amount.
        OrderEo orderEo = new OrderEo();
        orderEo.setTradeNo(orderReqDto.getTradeNo());
        orderEo = orderDas.selectOne(orderEo);

        orderEo.setPlatformDiscountAmount(orderReqDto.getPlatformDiscountAmount());
        orderEo.setShopDiscountAmount(orderReqDto.getShopDiscountAmount());
        orderEo.setDiscountMargin(orderReqDto.getDiscountMargin());
        orderEo.setPayAmount(orderReqDto.getPayAmount());

        orderDas.updateSelective(orderEo);

        // Child orders get totals only on the request objects. This method does not write them to
        // the database.
        for (OrderReqDto childrenOrder : orderSplitReqDto.getChildrenOrderList()) {
            BigDecimal payAmount = BigDecimal.ZERO;
            BigDecimal platformDiscountAmount = BigDecimal.ZERO;
            BigDecimal shopDiscountAmount = BigDecimal.ZERO;
            for (TradeItemReqDto childTradeItemReqDto : childrenOrder.getOrderItems()) {
                // A child line takes its prices from the first parent line with the same skuSerial
                // and shop id. A child line with no parent match adds nothing to its order's
                // totals.
                TradeItemReqDto parentTradeItemReqDto = orderReqDto.getOrderItems().stream().filter(tradeItemReqDto -> {
                    if (tradeItemReqDto.getSkuSerial().equals(childTradeItemReqDto.getSkuSerial()) && tradeItemReqDto.getShopId().equals(childTradeItemReqDto.getShopId())) {
                        return true;
                    }
                    return false;
                }).findFirst().orElseGet(() -> null);
                if(null != parentTradeItemReqDto) {
                    childTradeItemReqDto.setItemPrice(parentTradeItemReqDto.getItemPrice());
                    childTradeItemReqDto.setPlatformDiscountPrice(parentTradeItemReqDto.getPlatformDiscountPrice());
                    childTradeItemReqDto.setShopDiscountPrice(parentTradeItemReqDto.getShopDiscountPrice());
                    childTradeItemReqDto.setPayTotalAmount(parentTradeItemReqDto.getPayTotalAmount());

                    // The child pay amount is the sum of the matched parent line totals. Discount
                    // sums skip null discount prices rather than treat them as zero.
                    payAmount = payAmount.add(parentTradeItemReqDto.getPayTotalAmount());
                    if(null != parentTradeItemReqDto.getPlatformDiscountPrice()) {
                        platformDiscountAmount = platformDiscountAmount.add(parentTradeItemReqDto.getPlatformDiscountPrice());
                    }
                    if(null != parentTradeItemReqDto.getShopDiscountPrice()) {
                        shopDiscountAmount = shopDiscountAmount.add(parentTradeItemReqDto.getShopDiscountPrice());
                    }
                }

            }
            childrenOrder.setPayAmount(payAmount);
            childrenOrder.setPlatformDiscountAmount(platformDiscountAmount);
            childrenOrder.setShopDiscountAmount(shopDiscountAmount);
        }
    }

    /**
     * 对优惠券按照店铺券->平台券排序后，依次用各优惠券对已优惠过的商品重新计算价格，
     * 并回写订单的支付金额与优惠金额；支付金额为0时改为0.01。
     *
     * @param orderReqDto       订单信息
     * @param engineParamsList 优惠券List
     */
    private void calculate(OrderReqDto orderReqDto, List<EngineParams> engineParamsList) {
        // 店铺券在前，平台券在后
        LinkedHashMap<Long, CouponExtRespDto> couponMap = sortConpon(engineParamsList);
        // Engine results are indexed by their first coupon id. If two results share that id, the
        // first one wins, so each coupon is priced from one result only.
        Map<Long, EngineParams> engineParamsMap = engineParamsList.stream().collect(Collectors.toMap(engineParams -> engineParams.getCouponIds().get(0), e -> e, (param, paramNext) -> param));

        // 逐张优惠券计算，后一张券基于前面已优惠后的价格
        List<CalcItemVo> disccountedItems = Lists.newArrayList();
        // couponMap is a LinkedHashMap, so coupons are applied in the order sortConpon produced:
        // every shop coupon, then the platform coupon.
        couponMap.forEach((couponId, coupon) -> {

            List<CalcItemVo> itemVos = engineParamsMap.get(couponId).getItems().stream().map(itemVo -> {
                CalcItemVo calcItemVo = new CalcItemVo();
                CubeBeanUtils.copyProperties(calcItemVo, itemVo);
                // Each item's starting line total is list price × quantity from the engine. For
                // example, 30 × 2 gives 60.
                calcItemVo.setItemTotalAmount(itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum())));
                return calcItemVo;
            }).collect(Collectors.toList());

            // For every coupon after the first, each item already priced by an earlier coupon
            // (same SKU and shop) starts from that discounted price and keeps the earlier discount
            // amounts. This stacks coupons instead of applying each to the list price.
            if(CollectionUtils.isNotEmpty(disccountedItems)) {

                itemVos.forEach(itemVo -> {

                    disccountedItems.forEach(disaccountedItemVo -> {
                        if(itemVo.getSkuId().equals(disaccountedItemVo.getSkuId()) && itemVo.getShopId().equals(disaccountedItemVo.getShopId())) {
                            itemVo.setPrice(disaccountedItemVo.getDiscountPrice());
                            itemVo.setShopDiscountAmount(disaccountedItemVo.getShopDiscountAmount());
                            itemVo.setPlatformDiscountAmount(disaccountedItemVo.getPlatformDiscountAmount());
                            itemVo.setItemTotalAmount(itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum())));
                        }
                    });
                });
            }

            CouponCalcUtil.calculate(itemVos, coupon.getCouponTemplate());
            // Order totals are recomputed after each coupon, so the values left after the last
            // coupon are the ones that count.
            this.resetOrderReqDto(orderReqDto, itemVos);

            // Items are appended, not replaced. A SKU priced by several coupons appears more than
            // once, and a later coupon's copy takes the values of each earlier copy in list order.
            disccountedItems.addAll(itemVos);
        });

        // 如果支付金额为0修改为 0.01
        if(BigDecimal.ZERO.compareTo(orderReqDto.getPayAmount()) == 0) {
            // An exactly zero pay amount becomes 0.01, so the order still has a payable amount.
            orderReqDto.setPayAmount(BigDecimal.valueOf(0.01));
        }
    }

    /**
     * 排序优惠券
     * @param engineParamsList
     * @return
     */
    private LinkedHashMap<Long, CouponExtRespDto> sortConpon(List<EngineParams> engineParamsList) {

        // 排序后的优惠券Map
        LinkedHashMap<Long, CouponExtRespDto> couponMap = new LinkedHashMap<>();

        // 平台优惠券
        CouponExtRespDto platformCoupon = null;

        // Every engine result costs one remote lookup, and only the first coupon returned for its
        // id list is used.
        for(EngineParams engineParams : engineParamsList) {

            RestResponse<List<CouponExtRespDto>> restResponse = iCouponExtQueryApi.queryByIds(engineParams.getCouponIds());
            CouponExtRespDto coupon = restResponse.getData().get(0);

            // A coupon or template that is missing stops pricing of the whole order. A coupon
            // whose range is neither platform nor shop is left out of the map without error.
            if(null != coupon && null != coupon.getCouponTemplate()) {
                if(CouponRangeEnum.PLATFORM.getKey().equals(coupon.getCouponTemplate().getCouponRange())) {
                    platformCoupon = coupon;
                } else if (CouponRangeEnum.SELLER.getKey().equals(coupon.getCouponTemplate().getCouponRange())) {
                    // Shop coupons are keyed by the engine result's first coupon id, the same key
                    // calculate uses to find their items.
                    couponMap.put(engineParams.getCouponIds().get(0), coupon);
                }
            } else {
                throw new BizException("优惠券信息错误");
            }
        }

        if(null != platformCoupon) {
            // The platform coupon is added after the loop, so it always comes last and prices
            // items after all shop discounts. It is keyed by its own id.
            couponMap.put(platformCoupon.getId(), platformCoupon);
        }

        return couponMap;
    }

    private void resetOrderReqDto(OrderReqDto orderReqDto, List<CalcItemVo> itemVoList) {

        BigDecimal payAmount = BigDecimal.ZERO;
        BigDecimal platformDiscountAmount = BigDecimal.ZERO;
        BigDecimal shopDiscountAmount = BigDecimal.ZERO;

        for(TradeItemReqDto tradeItemReqDto : orderReqDto.getOrderItems()) {

            // A request line is matched to a calculated item by shop id and by skuSerial against
            // the item's SKU id, and the first match is used.
            CalcItemVo itemVo = itemVoList.stream().filter(item -> {
                if (tradeItemReqDto.getShopId().equals(item.getShopId()) && tradeItemReqDto.getSkuSerial().equals(item.getSkuId())) {
                    return true;
                }
                return false;
            }).findFirst().orElseGet(() -> null);

            if(null != itemVo) {

                // Missing discount amounts count as zero, so a coupon that gave a line no platform
                // or shop discount leaves that part unchanged.
                BigDecimal platformDiscountPrice = itemVo.getPlatformDiscountAmount() == null ? BigDecimal.ZERO : itemVo.getPlatformDiscountAmount();
                BigDecimal shopDiscountPrice = itemVo.getShopDiscountAmount() == null ? BigDecimal.ZERO : itemVo.getShopDiscountAmount();

                platformDiscountAmount = platformDiscountAmount.add(platformDiscountPrice);
                shopDiscountAmount = shopDiscountAmount.add(shopDiscountPrice);

                // The line pay total is the original line total minus both discounts. For example,
                // 100 − 20 − 15 gives 65.
                BigDecimal payTotalAmount = tradeItemReqDto.getPayOrigTotalAmount()
                        .subtract(platformDiscountPrice)
                        .subtract(shopDiscountPrice);

                // A line total below zero is raised to zero, so discounts larger than the line
                // never lower the order's pay amount.
                if(BigDecimal.ZERO.compareTo(payTotalAmount) == 1) {
                    payTotalAmount = BigDecimal.ZERO;
                }

                tradeItemReqDto.setPayTotalAmount(payTotalAmount);
                tradeItemReqDto.setItemPrice(itemVo.getDiscountPrice());
                tradeItemReqDto.setPlatformDiscountPrice(platformDiscountPrice);
                tradeItemReqDto.setShopDiscountPrice(shopDiscountPrice);

            }

            // Lines with no match in this coupon's items still count, using the pay total from an
            // earlier coupon or the request. So the order pay amount always covers every line.
            payAmount = payAmount.add(tradeItemReqDto.getPayTotalAmount());
        }

        orderReqDto.setPayAmount(payAmount);
        orderReqDto.setPlatformDiscountAmount(platformDiscountAmount);
        orderReqDto.setShopDiscountAmount(shopDiscountAmount);

    }


}
