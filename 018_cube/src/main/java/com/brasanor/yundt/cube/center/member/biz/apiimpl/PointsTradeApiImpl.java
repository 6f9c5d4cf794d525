/*
 * Every served trade runs in one transaction. account() first requires a positive amount and loads
 * the member's account through MemberPointsService.accountForTrade. The trade method then changes
 * the balances on that entity in memory. book() writes the account and inserts a trade record with
 * status TRADE_STATUS_SUC. Because the transaction rolls back on any exception, a failing insert
 * also undoes the balance update. Null balances count as zero through nz. The unserved clear
 * operations throw a MemberException with code "10001".
 */
package com.brasanor.yundt.cube.center.member.biz.apiimpl;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberExceptionCode;
import com.brasanor.yundt.cube.center.member.api.constants.MemberConstants;
import com.brasanor.yundt.cube.center.member.api.point.IPointsTradeApi;
import com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService;
import com.brasanor.yundt.cube.center.member.dao.eo.PointsAccountEo;
import com.brasanor.yundt.cube.center.member.dao.eo.PointsTradeEo;
import com.brasanor.yundt.cube.center.member.dao.mapper.PointsTradeMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import static com.brasanor.yundt.cube.center.member.biz.service.MemberPointsService.nz;

/**
 * 积分交易: moves points on the member's account and records each trade (me_points_trade, trade name
 * the MemberConstants.POINTS_TRADE_* kind). Increase adds to available and acquired points, decrease
 * takes available points as consumed, freeze moves available points to frozen, unfreeze moves them
 * back, verification consumes frozen points. Only the calls this program makes are served.
 */
@Service
public class PointsTradeApiImpl implements IPointsTradeApi {

    /**
     * Loads and saves the account, so the trade rules and the storage stay in one place.
     */
    @Resource
    private MemberPointsService memberPointsService;
    @Resource
    private PointsTradeMapper pointsTradeMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> increase(PointsTradeInfoReqDto reqDto) {
        PointsAccountEo account = account(reqDto);
        // Example: available 50, acquired 120, points 30 gives available 80 and acquired 150.
        // There is no upper limit check.
        account.setAvailablePoints(nz(account.getAvailablePoints()) + reqDto.getPoints());
        account.setAcquirePoints(nz(account.getAcquirePoints()) + reqDto.getPoints());
        return new RestResponse<>(book(account, reqDto, MemberConstants.POINTS_TRADE_INCR));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> decrease(PointsTradeInfoReqDto reqDto) {
        PointsAccountEo account = account(reqDto);
        // Spending exactly the available balance is allowed: available 30, points 30 leaves 0.
        if (nz(account.getAvailablePoints()) < reqDto.getPoints()) {
            throw new MemberException(MemberExceptionCode.POINTS_NOT_ENOUGH);
        }
        account.setAvailablePoints(nz(account.getAvailablePoints()) - reqDto.getPoints());
        account.setConsumePoints(nz(account.getConsumePoints()) + reqDto.getPoints());
        // Increase and decrease answer the trade number that book() stored.
        return new RestResponse<>(book(account, reqDto, MemberConstants.POINTS_TRADE_DECR));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> freeze(PointsTradeInfoReqDto reqDto) {
        PointsAccountEo account = account(reqDto);
        // Freezing draws on available points under the same rule as decrease. The total of
        // available and frozen points stays the same.
        if (nz(account.getAvailablePoints()) < reqDto.getPoints()) {
            throw new MemberException(MemberExceptionCode.POINTS_NOT_ENOUGH);
        }
        account.setAvailablePoints(nz(account.getAvailablePoints()) - reqDto.getPoints());
        account.setFreezePoints(nz(account.getFreezePoints()) + reqDto.getPoints());
        book(account, reqDto, MemberConstants.POINTS_TRADE_FREEZE);
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> unfreeze(PointsTradeInfoReqDto reqDto) {
        PointsAccountEo account = account(reqDto);
        // Unfreeze is checked against frozen points and fails with its own code,
        // UNFREEZE_POINTS_EXCEED.
        if (nz(account.getFreezePoints()) < reqDto.getPoints()) {
            throw new MemberException(MemberExceptionCode.UNFREEZE_POINTS_EXCEED);
        }
        account.setFreezePoints(nz(account.getFreezePoints()) - reqDto.getPoints());
        account.setAvailablePoints(nz(account.getAvailablePoints()) + reqDto.getPoints());
        book(account, reqDto, MemberConstants.POINTS_TRADE_UNFREEZE);
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> verification(PointsTradeInfoReqDto reqDto) {
        PointsAccountEo account = account(reqDto);
        // Example: frozen 40, points 25 leaves frozen 15 and adds 25 to consumed; available is not
        // touched.
        if (nz(account.getFreezePoints()) < reqDto.getPoints()) {
            throw new MemberException(MemberExceptionCode.VERIFICATION_POINTS_EXCEED);
        }
        account.setFreezePoints(nz(account.getFreezePoints()) - reqDto.getPoints());
        account.setConsumePoints(nz(account.getConsumePoints()) + reqDto.getPoints());
        book(account, reqDto, MemberConstants.POINTS_TRADE_VERIFICATION);
        return RestResponse.VOID;
    }

    /**
     * Shared first step of every served trade; it must run before any balance is changed.
     */
    private PointsAccountEo account(PointsTradeInfoReqDto reqDto) {
        // Rejects zero and negative amounts before any database read, so every branch moves a
        // positive amount. The sufficiency checks depend on this. A null amount fails when
        // unboxed.
        if (reqDto.getPoints() <= 0) {
            throw new MemberException(MemberExceptionCode.TRADE_POINTS_ZERO);
        }
        // A null account code accepts the member's account whatever its code.
        return memberPointsService.accountForTrade(reqDto.getMemberId(), reqDto.getPointsAccountCode());
    }

    /**
     * Must be called after the balances are set on the entity, because it saves the entity as it
     * stands.
     */
    private String book(PointsAccountEo account, PointsTradeInfoReqDto reqDto, int kind) {
        // The account update comes before the trade insert; both sit in the caller's transaction.
        memberPointsService.saveAccount(account);
        PointsTradeEo trade = new PointsTradeEo();
        trade.setMemberId(account.getMemberId());
        trade.setMemberModelId(account.getMemberModelId());
        trade.setPointsAccountCode(account.getPointsAccountCode());
        trade.setPoints(reqDto.getPoints());
        // A trade number from the caller is kept as given, with no duplicate check here; otherwise
        // an IdWorker id string is generated.
        trade.setTradeNo(reqDto.getTradeNo() == null ? IdWorker.getIdStr() : reqDto.getTradeNo());
        // The trade kind constant is stored as its decimal string in the trade name.
        trade.setTradeName(String.valueOf(kind));
        trade.setTradeSource(reqDto.getTradeSource());
        trade.setOrderNo(reqDto.getOrderNo());
        trade.setRemark(reqDto.getRemark());
        trade.setStatus(MemberConstants.TRADE_STATUS_SUC);
        // Tenant and instance come from the stored account, not from the request.
        trade.setTenantId(account.getTenantId());
        trade.setInstanceId(account.getInstanceId());
        pointsTradeMapper.insert(trade);
        return trade.getTradeNo();
    }

    /**
     * Both clear overloads, and clearExpirePoints, throw before reading their argument.
     */
    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> clear(java.lang.Long arg0) {
        throw notServed("clear");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> clear(java.lang.String arg0) {
        throw notServed("clear");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.lang.Void> clearExpirePoints(java.lang.Long arg0) {
        throw notServed("clearExpirePoints");
    }
    /**
     * Builds the exception thrown by the unserved methods, with a message naming this interface.
     */
    private static MemberException notServed(String method) {
        return new MemberException("10001", "IPointsTradeApi." + method + " is not served in this program");
    }
}
