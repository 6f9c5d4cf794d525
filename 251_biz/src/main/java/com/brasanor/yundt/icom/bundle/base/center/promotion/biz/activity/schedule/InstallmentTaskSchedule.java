/*
 * Pays out due installment entries once per run. execute loads the installment details due on the
 * current date. For each detail, doWord looks up its parent installment and dispatches on its type
 * to give points, add stored value to the member card, or issue coupons through the activity
 * engine. Each detail is then marked SUCCESS with the returned trade number, or FAIL with the
 * exception message, so one failing detail does not stop the rest; before and after only log.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.schedule;

import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.biz.account.api.IMemberCardApi;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAccountUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.ModuleType;
import com.brasanor.yundt.cube.biz.member.api.common.util.CenterMemberCheckUtil;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCheckPointEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.InstallmentStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.InstallmentTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IInstallmentService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IMarketingPointService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IInstallmentQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActivityEngineClient;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das.InstallmentDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentDetailEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentEo;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description 营销分期任务定时
 */
@Component("installmentTaskSchedule")
public class InstallmentTaskSchedule extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(InstallmentTaskSchedule.class);

    @Resource
    private IInstallmentQueryService installmentQueryService;

    @Resource
    private InstallmentDas installmentDas;

    @Resource
    private IInstallmentService installmentService;

    @Resource
    private IMemberCardApi memberCardApi;

    @Resource
    private ICouponTemplateService couponTemplateService;

    @Resource
    private ActivityEngineClient activityEngineClient;

    @Resource
    private IMarketingPointService marketingPointService;


    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("执行营销分期任务开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // The due list is chosen by queryNeedDoByDate from the current time; an empty result only
        // logs and still returns true.
        List<InstallmentDetailEo> needDoList = installmentQueryService.queryNeedDoByDate(new Date());
        if (CollectionUtils.isNotEmpty(needDoList)) {
            logger.info("当天需要执行的分期条数为：{}", needDoList.size());
            for (InstallmentDetailEo detailEo : needDoList) {
                // The try wraps each detail separately: any exception from doWord, including an
                // unknown type or a missing coupon template, is caught, logged and recorded as
                // FAIL for that detail only.
                try {
                    // tradeNo comes from the points service for points, is an empty string when
                    // the point module is not loaded, and is null for stored value and coupons.
                    String tradeNo = doWord(detailEo);
                    // 标记发放状态
                    installmentService.done(detailEo.getId(), InstallmentStatusEnum.SUCCESS, tradeNo, null);
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                    logger.warn("分期发送积分/储值异常:{}", e.getMessage());
                    // 标记发放状态
                    installmentService.done(detailEo.getId(), InstallmentStatusEnum.FAIL, null, e.getMessage());
                }
            }
        } else {
            logger.info("当天需要执行分期列表为空！");
        }
        return true;
    }

    private String doWord(InstallmentDetailEo detailEo) {
        InstallmentEo installmentEo = installmentDas.selectByPrimaryKey(detailEo.getInstallmentId());
        // Types are compared with Objects.equals, so a null type falls through to the last branch
        // and throws.
        if (Objects.equals(installmentEo.getType(), InstallmentTypeEnum.POINTS.getType())) {
            // When the point module is not loaded nothing is sent, yet the empty-string return
            // lets execute mark the detail SUCCESS.
            if (CenterMemberCheckUtil.isLoadModule(ModuleType.POINT)) {
                return sendPoint(installmentEo, detailEo);
            }
            return "";
        } else if (Objects.equals(installmentEo.getType(), InstallmentTypeEnum.STORED_VALUE.getType())) {
            return sendValue(installmentEo, detailEo);
        } else if (Objects.equals(installmentEo.getType(), InstallmentTypeEnum.COUPON.getType())) {
            return sendCoupon(installmentEo, detailEo);
        } else {
            throw new BusinessRuntimeException("找不到类型：" + installmentEo.getType());
        }
    }

    private String sendPoint(InstallmentEo installmentEo, InstallmentDetailEo detailEo) {
        Date expiredDate = null;
        // A validity of null, zero or less leaves expiredDate null; a positive validity is added
        // in days to now.
        if (installmentEo.getValidityDay() != null && installmentEo.getValidityDay() > 0) {
            expiredDate = getExpiredDate(installmentEo.getValidityDay());
        }
        return marketingPointService.sendPointByInstallment(installmentEo, detailEo, expiredDate);
    }

    private String sendValue(InstallmentEo installmentEo, InstallmentDetailEo detailEo) {
        MemberCardAccountUpdateReqDto reqDto = new MemberCardAccountUpdateReqDto();
        reqDto.setMemberId(installmentEo.getUserId());
        // The detail id serves as the trade id, and the detail's num is the amount given to the
        // member's card.
        reqDto.setTradeId(String.valueOf(detailEo.getId()));
        reqDto.setGiveAmount(detailEo.getNum());
        memberCardApi.updateAmount(reqDto);
        return null;
    }

    private String sendCoupon(InstallmentEo installmentEo, InstallmentDetailEo detailEo) {
        CouponTemplateEo couponTemplateEo = couponTemplateService.getCouponTemplateById(installmentEo.getObjId());
        // For a coupon installment, objId is used as the coupon template id.
        if (couponTemplateEo == null) {
            throw new BusinessRuntimeException("找不到优惠券模板：" + installmentEo.getObjId());
        }
        EngineParams sendParam =new EngineParams();
        sendParam.setActivityId(couponTemplateEo.getActivityId());
        sendParam.setCouponTemplateId(couponTemplateEo.getId());
        sendParam.setUserId(installmentEo.getUserId());
        // Each unit of num is one RECEIVE_COUPON checkpoint run with the same parameters, e.g. num
        // 3 runs it three times and num 0 sends nothing. The loop stops at the first failed call,
        // so with num 3 and a failure on the second call, one send has already run.
        int sendNum = detailEo.getNum().intValue();
        for(int i=0;i<sendNum;i++){
            // A send failure is logged and rethrown, so the detail is marked FAIL.
            try {
                activityEngineClient.defineCheckpoint(CouponCheckPointEnum.RECEIVE_COUPON.toString()).execute(sendParam);
            } catch (Exception e) {
                logger.warn("发送优惠券失败{}", e.getMessage());
                e.printStackTrace();
                throw new BusinessRuntimeException("发送优惠券失败：" + e.getMessage());
            }
        }
        return null;
    }

    private Date getExpiredDate(Integer recycle){
        // The current time of day is kept: a run at 10:15 on day D with 30 days gives 10:15 on
        // D+30.
        Calendar ca = Calendar.getInstance();
        // 在当前日期上加上有效天数
        ca.add(Calendar.DATE, recycle);
        return ca.getTime();
    }


    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("执行营销分期任务结束");
    }


}
