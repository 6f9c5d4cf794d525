/*
 * Runs the marketing step of order placement. It records the order's coupon string, asks the
 * coupon service to lock the coupons, and applies the returned discount split to the order. It
 * then checks that the gift lines on the order match the gifts the promotion engine expects. The
 * engine result is returned to the caller. The coupon calls must run in this order, because the
 * split is resolved from the lock result and only then written back.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.service.IExtlDataService;
import com.brasanor.yundt.cube.center.trade.biz.service.IMarketService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderCouponService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;

import java.util.List;
import java.util.LongSummaryStatistics;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MarketServiceImpl implements IMarketService {

    /**
     * 优惠券锁券服务
     */
    @Resource
    IOrderCouponService orderCouponService;

    /**
     * Stores the coupon string keyed by trade number under the type "ORDER_COUPON", before any
     * coupon is locked.
     */
    @Autowired
    private IExtlDataService extlDataService;


    /**
     * Every coupon call has already run before the gift check, so a GIVING_ERROR thrown below
     * arrives after the lock and the split update. The returned EngineParams is the object
     * produced by lockCoupon.
     */
    @Override
    public EngineParams marketCheck(OrderReqDto orderReqDto) {
        //把券编码和订单号插入到订单域的拓展数据表中
        extlDataService.saveExtlData(orderReqDto.getTradeNo(), "ORDER_COUPON", orderReqDto.getCouponString());
        /**
         * 调用锁券服务
         */
        EngineParams engineParams = orderCouponService.lockCoupon(orderReqDto);
        /**
         * 处理优惠分摊明细数据
         */
        orderReqDto = this.orderCouponService.resolveCouponData(orderReqDto, engineParams);
        /**
         *  更新优惠分摊数据
         */
        this.orderCouponService.updateOrderCouponData(orderReqDto);

        //获取礼品
        List<ItemVo> giftVos = engineParams.getGifts();
        //应有赠品数量
        Map<String, LongSummaryStatistics> giftNumMap = null;
        if (CollectionUtils.isNotEmpty(giftVos)) {

        }
        //赠品数量
        List<TradeItemReqDto> givingTradeItems = orderReqDto.getOrderItems().stream().filter(tradeItemReqDto -> "7".equals(tradeItemReqDto.getItemType())).collect(Collectors.toList());
        // This stays null when the order has no lines of item type "7".
        Map<String, LongSummaryStatistics> givingNumMap = null;
        if (CollectionUtils.isNotEmpty(givingTradeItems)) {
            // Lines of item type "7" are grouped by item serial followed by SKU serial, joined by an
            // underscore, and their item counts are summed per key. For example, item serial 10 and
            // SKU serial 5 give the key "10_5".
            givingNumMap = givingTradeItems.stream().collect(Collectors.groupingBy(tradeItemReqDto ->
                    String.valueOf(tradeItemReqDto.getItemSerial()) + "_" + String.valueOf(tradeItemReqDto.getSkuSerial())
                    , Collectors.summarizingLong(TradeItemReqDto::getItemNum)));
        }
        // When both maps exist, they must have the same keys with equal summed quantities. For
        // example, expected {"10_5": 2} against order {"10_5": 2} passes, while order {"10_5": 3}
        // or {"10_6": 2} fails.
        if (null != giftNumMap && null != givingNumMap) {
            // A different number of keys fails at once, before any per-key sums are compared.
            if (giftNumMap.size() != givingNumMap.size()) {
                throw new BizException(TradeExceptionCode.GIVING_ERROR.getCode(), TradeExceptionCode.GIVING_ERROR.getMsg());
            } else {
                // Each expected key must be present in the order lines, with the same total count.
                for (String key : giftNumMap.keySet()) {
                    LongSummaryStatistics giftSum = giftNumMap.get(key);
                    LongSummaryStatistics givingSum = givingNumMap.get(key);
                    if (null == givingSum || giftSum.getSum() != givingSum.getSum()) {
                        throw new BizException(TradeExceptionCode.GIVING_ERROR.getCode(), TradeExceptionCode.GIVING_ERROR.getMsg());
                    }
                }
                // The same check runs from the order side, so a key found only in the order lines
                // also fails.
                for (String key : givingNumMap.keySet()) {
                    LongSummaryStatistics givingSum = givingNumMap.get(key);
                    LongSummaryStatistics giftSum = giftNumMap.get(key);
                    if (null == giftSum || giftSum.getSum() != givingSum.getSum()) {
                        throw new BizException(TradeExceptionCode.GIVING_ERROR.getCode(), TradeExceptionCode.GIVING_ERROR.getMsg());
                    }
                }
            }
        } else {
            // When exactly one of the two maps is present, the gifts are taken as mismatched.
            if (null != giftNumMap || null != givingNumMap) {
                throw new BizException(TradeExceptionCode.GIVING_ERROR.getCode(), TradeExceptionCode.GIVING_ERROR.getMsg());
            }
        }
        return engineParams;
    }

}
