/*
 * Sends the coupons listed under returnCoupon in the params' extends attribute to the current user
 * as one batch push. Each template code and its count becomes one entry of a
 * CouponBatchSendReqDto, which is tagged with the order code and the program source. An absent or
 * empty map is a no-op that returns true, and any failure of the push surfaces as a single
 * SYSTEM_ERR.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl.CouponExtServiceImpl;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnCouponAction extends ActionTemplate {

    private static final Logger logger = LoggerFactory.getLogger(ReturnCouponAction.class);

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T param, Map<String, ?> map) {

        Map<String,Integer> couponTemplateMap = (Map) MapUtils.getObject(param.getExtendsAttribute(), "returnCoupon");
        // Having nothing to return is treated as success, not as failure.
        if (MapUtils.isEmpty(couponTemplateMap)) {
            return true;
        }
        CouponExtServiceImpl couponExtService =SpringBeanUtil.getBean(CouponExtServiceImpl.class);
        CouponBatchSendReqDto send = new CouponBatchSendReqDto();
        // The batch targets exactly one member, the user in the params.
        send.setMemberIds(Lists.newArrayList(param.getUserId()));
        // 记账不需要时，给订单号即可
        send.setActivityCode(param.getOrderCode());
        send.setChannel(param.getProgramSrc());
        send.setReturnSucess(-1);
        // Templates are added in the map's iteration order, one entry per code, with its count as
        // the send number.
        List<CouponSendTemplateReqDto> templates = Lists.newLinkedList();
        couponTemplateMap.forEach((templateCode, num)->{
            CouponSendTemplateReqDto sendTemplate = new CouponSendTemplateReqDto();
            sendTemplate.setSendNum(num);
            sendTemplate.setCouponTemplateCode(templateCode);
            templates.add(sendTemplate);
        });
        send.setTemplates(templates);
        // Every exception from pushCoupon, whatever its cause, is replaced by SYSTEM_ERR with a
        // fixed message. The original exception is neither attached nor logged here.
        try {
            couponExtService.pushCoupon(send);
            return true;
        } catch (Exception e) {
            throw new ProBizException(ProExceptionCode.SYSTEM_ERR.format("当前优惠券不可领取或已达领取上限"));
        }
    }

}
