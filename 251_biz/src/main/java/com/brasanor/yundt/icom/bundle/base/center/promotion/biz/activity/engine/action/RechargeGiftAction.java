/*
 * Delivers recharge rewards (points, stored-value amount and coupons) whose values an earlier step
 * placed in the params' extends attribute, along with a RechargeGiftConfigVo. Each reward kind
 * goes through the same switch. With no monthly installment, or with zero installments and zero
 * postpone, it is granted at once through the point service, the member card API or the coupon
 * engine. Otherwise getInstallmentReqDto builds an InstallmentReqDto and the installment service
 * schedules it. Points are sent first, then amount, then coupons, and a missing or empty value
 * skips that kind.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.biz.account.api.IMemberCardApi;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAccountUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.ModuleType;
import com.brasanor.yundt.cube.biz.member.api.common.util.CenterMemberCheckUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCheckPointEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.InstallmentReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponChannelEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.RechargeGiftConfigVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IInstallmentService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IMarketingPointService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActivityEngineClient;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;

public class RechargeGiftAction extends ActionTemplate {

    private static final Logger logger = LoggerFactory.getLogger(RechargeGiftAction.class);

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T context, Map<String, ?> map) {

        RechargeGiftConfigVo configVo = (RechargeGiftConfigVo) MapUtils.getObject(context.getExtendsAttribute(), RechargeGiftConfigVo.class.getSimpleName());
        BigDecimal amount = (BigDecimal) MapUtils.getObject(context.getExtendsAttribute(), "rechargeGiftAmt");
        Map<String, Integer> coupon = (Map) MapUtils.getObject(context.getExtendsAttribute(), "returnCoupon");
        // 赠送积分
        if (CenterMemberCheckUtil.isLoadModule(ModuleType.POINT)) {
            // Points are considered only when the point module is loaded; otherwise returnPoints
            // is ignored even if present.
            BigDecimal points = (BigDecimal) MapUtils.getObject(context.getExtendsAttribute(), "returnPoints");
            if (points != null) {
                sendPoints(points, context, configVo);
            }
        }
        if (amount != null) {
            sendAmount(amount, context, configVo);
        }
        // The coupon map is keyed by template code, with the number of coupons to send for each
        // code.
        if (MapUtils.isNotEmpty(coupon)) {
            sendCoupon(coupon, context, configVo);
        }
        return true;
    }


    private <T extends EngineParams> void  sendPoints(BigDecimal points,T context, RechargeGiftConfigVo configVo) {
        // Example: monthlyInstallment null is sent at once, and 0 with postpone 0 is sent at once.
        // 0 with postpone 2, or 3 with any postpone, takes the installment path. Postpone is
        // compared with Objects.equals, so a null postpone with 0 installments also goes to
        // installments.
        if (configVo.getMonthlyInstallment() == null || (configVo.getMonthlyInstallment() == 0
                && Objects.equals(configVo.getPostpone(), 0))) {
            SpringBeanUtil.getBean(IMarketingPointService.class).sendPointByEngineParams(context,  points );
        } else {
            InstallmentReqDto reqDto = getInstallmentReqDto(context, points, configVo);
            SpringBeanUtil.getBean(IInstallmentService.class).sendPoints(context.getUserId(),reqDto);
        }
    }


    private <T extends EngineParams> void sendCoupon(Map<String, Integer> coupon, T context, RechargeGiftConfigVo configVo) {
        // Template codes are processed in map order. A missing or disabled template throws and
        // stops the codes not yet visited, while codes already handled stay sent.
        coupon.forEach((templateCode, num)->{
            CouponTemplateExtRespDto couponTemplate = SpringBeanUtil.getBean(ICouponTemplateExtQueryService.class).queryByCodeSimple(templateCode);
            if (null == couponTemplate) {
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("要领取的优惠券不存在"));
            }
            // As in the single-coupon action, only a status equal to the DISABLE key blocks
            // sending.
            if(EnableStatusEnum.DISABLE.getKey().equals(couponTemplate.getCouponTemplateStatus())) {
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券已不可领取"));
            }
            if ( configVo.getMonthlyInstallment() == null || (configVo.getMonthlyInstallment() == 0
                    && Objects.equals(configVo.getPostpone(), 0))) {
                // A fresh EngineParams is built for each template, so the RECEIVE_COUPON
                // checkpoint sees only this coupon's activity, template and user instead of the
                // whole recharge context.
                EngineParams sendParam = new EngineParams();
                sendParam.setActivityId(couponTemplate.getActivityId());
                sendParam.setCouponTemplateId(couponTemplate.getId());
                sendParam.setUserId(context.getUserId());
                // rechargeAccountFlowId must be present in the extends attribute, because toString
                // on a missing value throws before any coupon of this template is sent. Its text
                // becomes the activityCode of the receipt.
                sendParam.addExtAttribute("activityCode",context.getExtendsAttribute().get("rechargeAccountFlowId").toString());
                sendParam.addExtAttribute("channel", CouponChannelEnum.RECHARGE_GIFT.getChannel());
                // The checkpoint runs once per coupon, so num 3 issues up to three coupons and num
                // 0 or below sends none. Each failed run is logged and skipped, so one rejection
                // does not stop the remaining copies.
                for (int i=0; i<num;i++) {
                    try{
                        // 走优惠券引擎校验同时加入活动计数
                        SpringBeanUtil.getBean(ActivityEngineClient.class).defineCheckpoint(CouponCheckPointEnum.RECEIVE_COUPON.toString()).execute(sendParam);
                    }catch (Exception e){
                        logger.warn("发送优惠券失败{}", JSON.toJSONString(e));
                    }
                }
            }else {
                // The count becomes the installment total as a BigDecimal, and objId names the
                // template to issue.
                InstallmentReqDto reqDto = getInstallmentReqDto(context, BigDecimal.valueOf(num), configVo);
                reqDto.setObjId(couponTemplate.getId());
                SpringBeanUtil.getBean(IInstallmentService.class).sendCoupon(context.getUserId(),reqDto);
            }
        });
    }
    
    /**
     * Builds the installment request shared by points, coupons and stored value; the coupon path
     * sets objId afterwards. num is the total to spread, and a monthlyInstallment of null or 0 is
     * stored as 1 (e.g. 0 becomes 1, 4 stays 4).
     */
    private InstallmentReqDto getInstallmentReqDto(EngineParams context, BigDecimal num, RechargeGiftConfigVo configVo) {
        InstallmentReqDto reqDto = new InstallmentReqDto();
        reqDto.setActivityId(context.getActivityId());
        reqDto.setTotalNum(num);
        reqDto.setValidityDay(configVo.getRecycle());
        reqDto.setPostpone(configVo.getPostpone());
        // channel and channelSource both carry the program source.
        reqDto.putExtension("channel", context.getProgramSrc());
        reqDto.putExtension("shopCode", context.getShopId());
        //平台编码
        reqDto.putExtension("platCode", MapUtils.getString(context.getExtendsAttribute(), "platCode"));
        reqDto.putExtension("channelSource", context.getProgramSrc());
        if (configVo.getMonthlyInstallment() != null) {
            if (configVo.getMonthlyInstallment() == 0 ) {
                reqDto.setMonthlyInstallment(1);
            } else {
                reqDto.setMonthlyInstallment(configVo.getMonthlyInstallment());
            }
        } else {
            reqDto.setMonthlyInstallment(1);
        }
        // The order code serves as the business number of the installment record.
        reqDto.setBusinessNo(context.getOrderCode());
        return reqDto;
    }

    private <T extends EngineParams> void sendAmount(BigDecimal rechargeGiftAmt, T context, RechargeGiftConfigVo configVo) {
        // Uses the same immediate-versus-installment test as sendPoints and sendCoupon.
        if (configVo.getMonthlyInstallment() == null || (configVo.getMonthlyInstallment() == 0
                && Objects.equals(configVo.getPostpone(), 0))) {
            MemberCardAccountUpdateReqDto reqDto = new MemberCardAccountUpdateReqDto();
            reqDto.setMemberId(context.getUserId());
            reqDto.setTradeId(context.getOrderCode());
            reqDto.setGiveAmount(rechargeGiftAmt);
            // The gift amount is credited to the member card with the order code as trade id; the
            // returned data is not used here.
            SpringBeanUtil.getBean(IMemberCardApi.class).updateAmount(reqDto).getData();
        }else {
            InstallmentReqDto reqDto = getInstallmentReqDto(context, rechargeGiftAmt, configVo);
            // Stored value uses the same request shape as points, with the amount as the total to
            // spread.
            SpringBeanUtil.getBean(IInstallmentService.class).sendStoredValue(context.getUserId(),reqDto);
        }

    }
}
