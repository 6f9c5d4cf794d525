/*
 * Records failed coupon sends. sendFailRecordMq builds a failure entity from the coupon template,
 * member and error and publishes it as JSON on an MQ topic without saving it. saveCouponFailRecord
 * inserts a given entity directly, under the class-level transaction that rolls back on any
 * Exception.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponFailRecordService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponFailRecordDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponFailRecordEo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(rollbackFor = Exception.class)
public class CouponFailRecordServiceImpl implements ICouponFailRecordService {

    private final Logger logger = LoggerFactory.getLogger(CouponFailRecordServiceImpl.class);

    @Resource
    private ICommonsMqService commonsMqService;
    @Autowired
    private CouponFailRecordDas couponFailRecordDas;

    /**
     * Copies template fields and the error's code and message into a new entity and sends it
     * asynchronously to "BIZ-MARKETING-COUPON-SEND-FAIL". Nothing is written to the database here.
     * Any failure, including a null template or error, is logged and not rethrown.
     */
    @Override
    public void sendFailRecordMq(CouponTemplateExtRespDto couponTemplate, ProBizException error, Long memberId, Integer sendType) {
        try{
            CouponFailRecordEo failRecord = new CouponFailRecordEo();
            failRecord.setCouponTemplateId(couponTemplate.getId());
            failRecord.setCouponTemplateCode(couponTemplate.getCouponCode());
            failRecord.setUserId(memberId);
            failRecord.setCouponName(couponTemplate.getCouponName());
            failRecord.setActivityId(couponTemplate.getActivityId());
            failRecord.setErrorCode(error.getCode());
            failRecord.setErrorDesc(error.getMessage());
            failRecord.setCouponType(couponTemplate.getCouponType());
            failRecord.setCouponValue(couponTemplate.getCouponValue());
            failRecord.setAmount(couponTemplate.getAmount());
            failRecord.setSendType(sendType);
            commonsMqService.sendSingleMessageAsync("BIZ-MARKETING-COUPON-SEND-FAIL", JSON.toJSONString(failRecord));
        } catch (Exception e){
            logger.error("发券失败记录发MQ出现异常：", e);
        }
    }

    /**
     * Inserts the entity as given, with no field checks, and any DAS exception propagates to the
     * caller.
     */
    @Override
    public void saveCouponFailRecord(CouponFailRecordEo couponFailRecordEo) {
        couponFailRecordDas.insert(couponFailRecordEo);
    }
}
