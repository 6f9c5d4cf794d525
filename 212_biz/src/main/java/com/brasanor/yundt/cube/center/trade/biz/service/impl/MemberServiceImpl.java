/*
 * Adapts the member and points services for the trade center. It looks up members and reserves,
 * deducts, releases or settles points for an order. Refunds and cancellations are reported as
 * member events. Every remote call is judged by its result code, where "0" means success. The
 * lookup and deduction methods throw BizException on failure. The freeze, unfreeze and
 * verification methods instead return a failure DTO, or null on success. String member and user
 * ids are parsed to Long first, and a malformed id always throws.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.EventReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.cube.center.member.api.point.IEventApi;
import com.brasanor.yundt.cube.center.member.api.point.IPointsTradeApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DecreaseIntegralFailRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.service.IMemberService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MemberServiceImpl implements IMemberService {

    /**
     * Used only by getMemberId, which logs lookup errors instead of throwing them.
     */
    private static final Logger logger = LoggerFactory.getLogger(MemberServiceImpl.class);
    @Resource
    IMemberQueryApi memberQueryApi;

    /**
     * Serves the deduction, freeze, unfreeze and verification calls.
     */
    @Resource
    IPointsTradeApi pointsTradeApi;

    /**
     * Receives the return_order and cancel_order events.
     */
    @Resource
    IEventApi eventApi;

    @Resource
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    /**
     * Queries with the field list {"account"}. A success code with no data becomes
     * MEMBER_NOT_EXIST. Any other code is rethrown with the remote code and message.
     */
    @Override
    public MemberRespDto queryMemberAndItemsByUserId(Long instanceId, Long id) {
        RestResponse<MemberRespDto> restResponse = memberQueryApi.queryMemberAndItemsByUserId(instanceId, id, new String[]{"account"});
        if (restResponse.getResultCode().equals("0")) {
            MemberRespDto memberRespDto = restResponse.getData();
            if (memberRespDto == null) {
                throw new BizException(TradeExceptionCode.MEMBER_NOT_EXIST.getCode(), TradeExceptionCode.MEMBER_NOT_EXIST.getMsg());
            }
            return memberRespDto;
        } else {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }

    }

    /**
     * Takes a user id, not a member id. It parses the id, resolves the member through
     * queryMemberAndItemsByUserId, and sends that member's id in the points request. Both a bad id
     * and a failed lookup throw before any points are touched. For example, "123" becomes 123L.
     */
    @Override
    public void decreaseIntegral(Long instanceId, String userId, Integer integral, String tradeNo) {
        MemberRespDto memberRespDto = this.queryMemberAndItemsByUserId(instanceId, this.isValueInputUserId(userId));
        PointsTradeInfoReqDto pointsTradeInfoReqDto = new PointsTradeInfoReqDto();
        pointsTradeInfoReqDto.setPoints(integral);
        pointsTradeInfoReqDto.setOrderNo(tradeNo);
        pointsTradeInfoReqDto.setInstanceId(instanceId);
        pointsTradeInfoReqDto.setMemberId(memberRespDto.getId());
        pointsTradeInfoReqDto.setTradeSource("order");
        pointsTradeInfoReqDto.setRemark("订单:" + tradeNo + ",下单扣减");
        RestResponse<String> restResponse = pointsTradeApi.decrease(pointsTradeInfoReqDto);
        if (!restResponse.getResultCode().equals("0")) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
    }

    /**
     * Skips the member lookup and sends the parsed member id directly, together with the tenant
     * id. A non-"0" result throws.
     */
    @Override
    public void decreaseMemberIntegral(Long tenantId, Long instanceId, String memberId, Integer integral, String tradeNo) {
        PointsTradeInfoReqDto pointsTradeInfoReqDto = new PointsTradeInfoReqDto();
        pointsTradeInfoReqDto.setPoints(integral);
        pointsTradeInfoReqDto.setOrderNo(tradeNo);
        pointsTradeInfoReqDto.setInstanceId(instanceId);
        pointsTradeInfoReqDto.setTenantId(tenantId);
        pointsTradeInfoReqDto.setMemberId(this.isValueInputMemberId(memberId));
        pointsTradeInfoReqDto.setTradeSource("order");
        pointsTradeInfoReqDto.setRemark("订单:" + tradeNo + ",下单扣减");
        RestResponse<String> restResponse = pointsTradeApi.decrease(pointsTradeInfoReqDto);
        if (!restResponse.getResultCode().equals("0")) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
    }

    /**
     * The event data is JSON built by string concatenation. An integral of 50 gives
     * {"退货退积分":true,"points":50}.
     */
    @Override
    public void refundOrder(Long tenantId, Long instanceId, Long memberId, Integer integral, String tradeNo) {
        EventReqDto eventReqDto = new EventReqDto();
        eventReqDto.setMemberId(memberId);
        eventReqDto.setType("1");
        eventReqDto.setInstanceId(instanceId);
        eventReqDto.setTenantId(tenantId);
        eventReqDto.setEventName("return_order");
        eventReqDto.setEventCode("return_order");
        eventReqDto.setEventData("{\"退货退积分\":true,\"points\":" + integral + "}");
        eventReqDto.setRemark("订单号" + tradeNo + "退货");

        RestResponse<Void> restResponse = eventApi.trigger(eventReqDto);
        if (!restResponse.getResultCode().equals("0")) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
    }


    /**
     * Long.parseLong throws NumberFormatException for null, non-numeric or out-of-range text. All
     * of these become a BizException.
     */
    private Long isValueInputUserId(String userId) {
        try {
            return Long.parseLong(userId);
        } catch (NumberFormatException e) {
            throw new BizException("输入的用户id格式不正确,必须是Long型");
        }
    }

    /**
     * Works like isValueInputUserId, but with a member-id message. It is used by every points
     * method that takes a member id.
     */
    private Long isValueInputMemberId(String memberId) {
        try {
            return Long.parseLong(memberId);
        } catch (NumberFormatException e) {
            throw new BizException("输入的会员id格式不正确,必须是Long型");
        }
    }

    /**
     * Mirrors refundOrder with the cancel_order event. An integral of 20 gives
     * {"取消订单":true,"points":20}.
     */
    @Override
    public void cancelOrder(Long tenantId, Long instanceId, Long memberId, Integer integral, String tradeNo) {
        EventReqDto eventReqDto = new EventReqDto();
        eventReqDto.setMemberId(memberId);
        eventReqDto.setType("1");
        eventReqDto.setInstanceId(instanceId);
        eventReqDto.setTenantId(tenantId);
        eventReqDto.setEventName("cancel_order");
        eventReqDto.setEventCode("cancel_order");
        eventReqDto.setEventData("{\"取消订单\":true,\"points\":" + integral + "}");
        eventReqDto.setRemark("订单号" + tradeNo + "取消订单");

        RestResponse<Void> restResponse = eventApi.trigger(eventReqDto);
        if (!restResponse.getResultCode().equals("0")) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
    }

    /**
     * Unlike the decrease methods, a failed freeze does not throw; the code and message are
     * returned. A null result means success, so callers must check for a non-null return. A
     * malformed member id still throws.
     */
    @Override
    public DecreaseIntegralFailRespDto freezeMemberIntegral(Long tenantId, Long instanceId, String memberId, Integer integral, String tradeNo) {
        PointsTradeInfoReqDto pointsTradeInfoReqDto = new PointsTradeInfoReqDto();
        pointsTradeInfoReqDto.setPoints(integral);
        pointsTradeInfoReqDto.setOrderNo(tradeNo);
        pointsTradeInfoReqDto.setInstanceId(instanceId);
        pointsTradeInfoReqDto.setTenantId(tenantId);
        pointsTradeInfoReqDto.setMemberId(this.isValueInputMemberId(memberId));
        pointsTradeInfoReqDto.setTradeSource("order");
        pointsTradeInfoReqDto.setRemark("订单:" + tradeNo + ",下单预占");
        RestResponse<Void> restResponse = pointsTradeApi.freeze(pointsTradeInfoReqDto);
        if (!restResponse.getResultCode().equals("0")) {//预占
            return new DecreaseIntegralFailRespDto(restResponse.getResultCode(), restResponse.getResultMsg());
        }
        return null;
    }


    /**
     * Releases frozen points, and reports results the same way as freezeMemberIntegral: null on
     * success, a failure DTO otherwise.
     */
    @Override
    public DecreaseIntegralFailRespDto unFreezeMemberIntegral(Long tenantId, Long instanceId, String memberId, Integer integral, String tradeNo) {
        PointsTradeInfoReqDto pointsTradeInfoReqDto = new PointsTradeInfoReqDto();
        pointsTradeInfoReqDto.setPoints(integral);
        pointsTradeInfoReqDto.setOrderNo(tradeNo);
        pointsTradeInfoReqDto.setInstanceId(instanceId);
        pointsTradeInfoReqDto.setTenantId(tenantId);
        pointsTradeInfoReqDto.setMemberId(this.isValueInputMemberId(memberId));
        pointsTradeInfoReqDto.setTradeSource("order");
        pointsTradeInfoReqDto.setRemark("订单:" + tradeNo + ",取消订单解冻");
        RestResponse<Void> restResponse = pointsTradeApi.unfreeze(pointsTradeInfoReqDto);
        if (!restResponse.getResultCode().equals("0")) {//解冻
            return new DecreaseIntegralFailRespDto(restResponse.getResultCode(), restResponse.getResultMsg());
        }
        return null;
    }


    /**
     * Settles the points through the verification call. It reports results the same way: null on
     * success, a failure DTO otherwise.
     */
    @Override
    public DecreaseIntegralFailRespDto verificationMemberIntegral(Long tenantId, Long instanceId, String memberId, Integer integral, String tradeNo) {
        PointsTradeInfoReqDto pointsTradeInfoReqDto = new PointsTradeInfoReqDto();
        pointsTradeInfoReqDto.setPoints(integral);
        pointsTradeInfoReqDto.setOrderNo(tradeNo);
        pointsTradeInfoReqDto.setInstanceId(instanceId);
        pointsTradeInfoReqDto.setTenantId(tenantId);
        pointsTradeInfoReqDto.setMemberId(this.isValueInputMemberId(memberId));
        pointsTradeInfoReqDto.setTradeSource("order");
        pointsTradeInfoReqDto.setRemark("订单:" + tradeNo + ",下单核销");
        RestResponse<Void> restResponse = pointsTradeApi.verification(pointsTradeInfoReqDto);
        if (!restResponse.getResultCode().equals("0")) {//核销
            return new DecreaseIntegralFailRespDto(restResponse.getResultCode(), restResponse.getResultMsg());
        }
        return null;
    }

    /**
     * Returns null in two cases: when no member detail exists, and when any exception occurs,
     * which is logged. Callers cannot tell "not a member" apart from a failed lookup.
     */
    @Override
    public Long getMemberId(Long userId) {
        try {
            MemberInfoDetailRespDto memberInfoDetail = memberInfoExtQueryApi.queryMemberInfoDetailByUserId(userId).getData();
            if (null == memberInfoDetail) {
                return null;
            }
            return memberInfoDetail.getId();
        } catch (Exception e) {
            logger.error("根据用户id查询会员信息异常", e);
            return null;
        }
    }
}
