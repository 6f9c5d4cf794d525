/*
 * Moves points between a member's account and cash-out rows in the points-trade table, using a
 * per-shop rule whose rate gives points per yuan. calculate only reads, taking rules through
 * IPointCashOutQueryApi. operate, rush and saveRule each run in one transaction, so the account
 * change and its trade rows commit or roll back together. operate and rush are linked through
 * cashOuts, which finds an order's standing decrease trades tagged CASH_OUT_SOURCE. operate
 * refuses an order that already has one, and rush reverses each one and cancels it.
 */
package com.brasanor.yundt.cube.biz.member.biz.apiimpl;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.TradeOrderInfoReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.IPointCashOutApi;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutItemReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutOperateReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutRuleReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutItemRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutResultRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutRuleRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointCashOutQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberExceptionCode;
import com.brasanor.yundt.cube.center.member.api.constants.MemberConstants;
import com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService;
import com.brasanor.yundt.cube.center.member.dao.eo.PointCashOutRuleEo;
import com.brasanor.yundt.cube.center.member.dao.eo.PointsAccountEo;
import com.brasanor.yundt.cube.center.member.dao.eo.PointsTradeEo;
import com.brasanor.yundt.cube.center.member.dao.mapper.PointCashOutRuleMapper;
import com.brasanor.yundt.cube.center.member.dao.mapper.PointsTradeMapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import static com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService.nz;

/**
 * 商品积分抵现: calculate offers each item of a shop with an enabled rule up to its price times the
 * rule's points a yuan, within the item's min/max points a unit and the member's available points,
 * in item order; operate takes the order's points as consumed (one trade, source POINT_CASH_OUT);
 * rush gives an order's cash-out points back (the trade closed as cancelled, an increase trade
 * beside it); saveRule writes the rule of each listed shop, or of shop 0 without shops.
 */
@Service
public class PointCashOutApiImpl implements IPointCashOutApi {

    /**
     * Written into tradeSource by book and matched by cashOuts. Changing it would hide trades
     * already written from rush and from operate's repeat check.
     */
    static final String CASH_OUT_SOURCE = "POINT_CASH_OUT";

    @Resource
    private MemberPointsService memberPointsService;
    @Resource
    private PointsTradeMapper pointsTradeMapper;
    @Resource
    private PointCashOutRuleMapper pointCashOutRuleMapper;
    /**
     * Returns rules keyed by shop id as a String, which is why calculate looks them up with
     * String.valueOf.
     */
    @Resource
    private IPointCashOutQueryApi pointCashOutQueryApi;

    @Override
    public RestResponse<PointCashOutResultRespDto> calculate(Long memberId, List<PointCashOutItemReqDto> itemList) {
        // A null item list counts as empty and gives zero totals rather than an error.
        List<PointCashOutItemReqDto> items = itemList == null ? Collections.emptyList() : itemList;
        // Without a member id the balance is 0, so every item is capped to 0 and skipped.
        // Otherwise the account is fetched with a null account code.
        long remaining = memberId == null ? 0 : nz(memberPointsService.accountForTrade(memberId, null).getAvailablePoints());
        // Rules are fetched once for all distinct shop ids. The returned map is used without a
        // null check, so this call must return data.
        Map<String, PointCashOutRuleRespDto> rules = pointCashOutQueryApi.getRuleByShopId(
                items.stream().map(PointCashOutItemReqDto::getShopId).distinct().collect(Collectors.toList())).getData();
        PointCashOutResultRespDto result = new PointCashOutResultRespDto();
        result.setItemDetail(new ArrayList<>());
        int total = 0;
        BigDecimal amount = BigDecimal.ZERO;
        // Items are handled in list order against one running balance, so an earlier item can use
        // up points a later item would have received.
        for (PointCashOutItemReqDto item : items) {
            PointCashOutRuleRespDto rule = rules.get(String.valueOf(item.getShopId()));
            // An item is skipped, with no detail row, when its shop has no rule, the rate is
            // missing or not positive (the rate is also the divisor below), or the item has no
            // price.
            if (rule == null || rule.getOnePointAmount() == null || rule.getOnePointAmount() <= 0 || item.getPrice() == null) {
                continue;
            }
            long quantity = item.getQuantity() == null ? 1 : item.getQuantity();
            // Price times quantity times rate, truncated to whole points. For example, 12.5 at
            // quantity 2 and rate 100 gives 12.5 × 200 = 2500; a price of 0.99 at rate 1 gives 0,
            // and the item is then skipped.
            long points = BigDecimal.valueOf(item.getPrice()).multiply(BigDecimal.valueOf(quantity * rule.getOnePointAmount()))
                    .setScale(0, RoundingMode.DOWN).longValue();
            if (item.getMaxCashOutPoint() != null) {
                // The maximum is per unit, so it is scaled by quantity: a maximum of 1000 at
                // quantity 2 caps 2500 to 2000.
                points = Math.min(points, item.getMaxCashOutPoint() * quantity);
            }
            points = Math.min(points, remaining);
            // Checked after the balance cap. With a minimum of 500 a unit, quantity 2 and 800
            // points left, the item is dropped rather than offered in part, and the 800 stay for
            // later items.
            if (points <= 0 || (item.getMinCashOutPoint() != null && points < item.getMinCashOutPoint() * quantity)) {
                continue;
            }
            remaining -= points;
            // Amount is points divided by the rate, truncated to cents: 1500 points at 100 a yuan
            // gives 15.00, and 7 points at 3 gives 2.33.
            BigDecimal itemAmount = BigDecimal.valueOf(points).divide(BigDecimal.valueOf(rule.getOnePointAmount()), 2, RoundingMode.DOWN);
            PointCashOutItemRespDto detail = new PointCashOutItemRespDto();
            detail.setSku(item.getSku());
            detail.setCashOutPoint((int) points);
            detail.setCashOutAmount(itemAmount.doubleValue());
            result.getItemDetail().add(detail);
            total += points;
            amount = amount.add(itemAmount);
        }
        result.setTotalCashOutPoint(total);
        result.setTotalCashOutAmount(amount.doubleValue());
        return new RestResponse<>(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> operate(PointCashOutOperateReqDto operateReqDto) {
        // The points to take are the sum of the item points the caller sends; they are not
        // recomputed by calculate. A null item point counts as 0.
        int points = operateReqDto.getItemDetailList() == null ? 0 : operateReqDto.getItemDetailList().stream()
                .mapToInt(item -> nz(item.getCashOutPoint())).sum();
        // With nothing to take, there is no repeat check, no account lookup and no trade row.
        if (points <= 0) {
            return RestResponse.VOID;
        }
        // An order may have only one standing cash-out. A blank order number skips this check, so
        // such requests are never treated as repeats.
        if (StringUtils.isNotBlank(operateReqDto.getOrderNo()) && !cashOuts(null, operateReqDto.getOrderNo()).isEmpty()) {
            throw new MemberException(MemberExceptionCode.TRADE_REPEAT_ERROR);
        }
        PointsAccountEo account = memberPointsService.accountForTrade(operateReqDto.getMemberId(), operateReqDto.getPointsAccountCode());
        // Compared with the account's current available points. On failure the exception rolls
        // back the transaction, so nothing is written.
        if (nz(account.getAvailablePoints()) < points) {
            throw new MemberException(MemberExceptionCode.POINTS_NOT_ENOUGH);
        }
        // Available falls and consumed rises by the same amount, so their sum is unchanged. For
        // example, 1000 available and 200 consumed, with 300 taken, becomes 700 and 500.
        account.setAvailablePoints(nz(account.getAvailablePoints()) - points);
        account.setConsumePoints(nz(account.getConsumePoints()) + points);
        memberPointsService.saveAccount(account);
        // Records the decrease. When the caller gives no tradeNo, book generates one.
        book(account, points, MemberConstants.POINTS_TRADE_DECR, operateReqDto.getOrderNo(),
                operateReqDto.getTradeNo(), operateReqDto.getRemark());
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> rush(PointsTradeInfoReqDto pointsTradeInfoReqDto) {
        // Without an order number no trade can be matched, so the call returns without doing
        // anything.
        if (StringUtils.isBlank(pointsTradeInfoReqDto.getOrderNo())) {
            return RestResponse.VOID;
        }
        // Each matching decrease trade is reversed on its own, using the account of that trade's
        // member.
        for (PointsTradeEo trade : cashOuts(pointsTradeInfoReqDto.getMemberId(), pointsTradeInfoReqDto.getOrderNo())) {
            // The account is found by member id only, not by the account code stored on the trade.
            PointsAccountEo account = memberPointsService.findAccount(trade.getMemberId());
            account.setAvailablePoints(nz(account.getAvailablePoints()) + nz(trade.getPoints()));
            account.setConsumePoints(nz(account.getConsumePoints()) - nz(trade.getPoints()));
            memberPointsService.saveAccount(account);
            // The update row carries only id and status. Once its status is cancel, the trade no
            // longer matches cashOuts, which looks for success, so a repeated rush for the same
            // order finds nothing to return.
            PointsTradeEo closed = new PointsTradeEo();
            closed.setId(trade.getId());
            closed.setStatus(MemberConstants.TRADE_STATUS_CANCEL);
            pointsTradeMapper.updateSelective(closed);
            // The compensating row gets a generated trade number, fixed remark text and tradeName
            // INCR. cashOuts matches DECR only, so it never picks this row up.
            book(account, nz(trade.getPoints()), MemberConstants.POINTS_TRADE_INCR, trade.getOrderNo(), null, "订单抵现积分冲正");
        }
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> saveRule(PointCashOutRuleReqDto ruleReqDto) {
        // A missing or empty shop list writes the rule of shop 0.
        List<Long> shops = ruleReqDto.getShopIdList() == null || ruleReqDto.getShopIdList().isEmpty()
                ? Collections.singletonList(0L) : ruleReqDto.getShopIdList();
        for (Long shopId : shops) {
            PointCashOutRuleEo example = new PointCashOutRuleEo();
            example.setShopId(shopId);
            // Searches only rows with dr 0. When none is found, this example becomes the new row,
            // so a new rule carries the shopId and dr 0 set here.
            example.setDr(0);
            List<PointCashOutRuleEo> found = pointCashOutRuleMapper.findList(example);
            // When several rows match, only the first is updated.
            PointCashOutRuleEo rule = found.isEmpty() ? example : found.get(0);
            // Any value other than Boolean TRUE, including null, stores 0.
            rule.setEnable(Boolean.TRUE.equals(ruleReqDto.getEnable()) ? 1 : 0);
            rule.setOnePointAmount(ruleReqDto.getOnePointAmount());
            rule.setShopType(ruleReqDto.getShopType());
            // Activity ids are stored as one comma-joined string; a null list stores an empty
            // string.
            rule.setActivityIds(ruleReqDto.getActivityIdList() == null ? "" : StringUtils.join(ruleReqDto.getActivityIdList(), ','));
            if (found.isEmpty()) {
                pointCashOutRuleMapper.insert(rule);
            } else {
                pointCashOutRuleMapper.updateSelective(rule);
            }
        }
        return RestResponse.VOID;
    }

    /** The order's cash-out trades still standing. */
    private List<PointsTradeEo> cashOuts(Long memberId, String orderNo) {
        PointsTradeEo example = new PointsTradeEo();
        example.setMemberId(memberId);
        example.setOrderNo(orderNo);
        // Standing means source CASH_OUT_SOURCE, tradeName DECR and status success. This leaves
        // out rush's increase rows and cancelled trades.
        example.setTradeSource(CASH_OUT_SOURCE);
        example.setTradeName(String.valueOf(MemberConstants.POINTS_TRADE_DECR));
        example.setStatus(MemberConstants.TRADE_STATUS_SUC);
        example.setDr(0);
        return pointsTradeMapper.findList(example);
    }

    /**
     * Member, model, account code, tenant and instance are copied from the account, so the trade
     * row belongs to the account that was just saved.
     */
    private void book(PointsAccountEo account, int points, int kind, String orderNo, String tradeNo, String remark) {
        PointsTradeEo trade = new PointsTradeEo();
        trade.setMemberId(account.getMemberId());
        trade.setMemberModelId(account.getMemberModelId());
        trade.setPointsAccountCode(account.getPointsAccountCode());
        trade.setPoints(points);
        // Keeps a trade number given by the caller; otherwise a new id string from IdWorker is
        // used.
        trade.setTradeNo(tradeNo == null ? IdWorker.getIdStr() : tradeNo);
        trade.setTradeName(String.valueOf(kind));
        trade.setTradeSource(CASH_OUT_SOURCE);
        trade.setOrderNo(orderNo);
        trade.setRemark(remark);
        trade.setStatus(MemberConstants.TRADE_STATUS_SUC);
        trade.setTenantId(account.getTenantId());
        trade.setInstanceId(account.getInstanceId());
        pointsTradeMapper.insert(trade);
    }

    @Override
    public RestResponse<Void> returnPoint(TradeOrderInfoReqDto tradeOrderInfoReqDto) {
        // Fails with 10001 without touching points or trades.
        throw new MemberException("10001", "IPointCashOutApi.returnPoint is not served in this program");
    }
}
