/*
 * Records installment gifts of points, stored value or coupons for a member and later records how
 * each period was settled. Each send method rejects a repeat of the same business number, member
 * and type. It then inserts one InstallmentEo header, and handleMonth splits the request total
 * into per-period InstallmentDetailEo rows in WAIT status. done later marks one detail row as
 * SUCCESS or FAIL. The class is transactional with rollback on any exception, so a failure while
 * writing the detail rows also undoes the header insert in the same call.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.SystemException;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.InstallmentStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.InstallmentTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.InstallmentReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizExceptionCodeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IInstallmentService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das.InstallmentDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das.InstallmentDetailDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentDetailEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentEo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 分期赠送实现类
 * </p>
 *
 */
@Service("installmentService")
@Transactional(rollbackFor = Exception.class)
public class InstallmentServiceImpl implements IInstallmentService {

    @Resource
    private InstallmentDas installmentDas;

    @Resource
    private InstallmentDetailDas installmentDetailDas;

    @Resource
    private IMemberQueryApi memberQueryApi;

    /**
     * Of the three send methods, only this one looks up the member to record memberModelId. If the
     * lookup returns no data, the header is saved without it.
     */
    @Override
    public void sendPoints(Long memberId, InstallmentReqDto installmentReqDto) {
        // 订单号重复校验
        checkRepeat(InstallmentTypeEnum.POINTS, memberId, installmentReqDto);
        // 插入信息
        InstallmentEo forInsert = new InstallmentEo();
        forInsert.setUserId(memberId);
        forInsert.setType(InstallmentTypeEnum.POINTS.getType());
        fillBase(forInsert, installmentReqDto);
        forInsert.setRemark("储值赠礼-分期赠送积分");
        // 获取会员模型
        MemberRespDto memberInfo = memberQueryApi.queryById(memberId).getData();
        if (memberInfo != null) {
            forInsert.setMemberModelId(memberInfo.getMemberModelId());
        }
        // handleMonth reads the header id from forInsert after this insert, so the insert must
        // come first or the detail rows would have no installmentId.
        installmentDas.insert(forInsert);
        // 计算每月入账金额和需要入账的时间
        handleMonth(forInsert.getId(), installmentReqDto);
    }

    @Override
    public void sendStoredValue(Long memberId, InstallmentReqDto installmentReqDto) {
        // 订单号重复校验
        checkRepeat(InstallmentTypeEnum.STORED_VALUE, memberId, installmentReqDto);
        // 插入信息
        InstallmentEo forInsert = new InstallmentEo();
        forInsert.setUserId(memberId);
        forInsert.setType(InstallmentTypeEnum.STORED_VALUE.getType());
        fillBase(forInsert, installmentReqDto);
        forInsert.setRemark("储值赠礼-分期赠送储值");
        installmentDas.insert(forInsert);
        // 计算每月入账金额和需要入账的时间
        handleMonth(forInsert.getId(), installmentReqDto);
    }

    @Override
    public void sendCoupon(Long memberId, InstallmentReqDto installmentReqDto) {
        // 订单号重复校验
        checkRepeat(InstallmentTypeEnum.COUPON, memberId, installmentReqDto);
        // 插入信息
        InstallmentEo forInsert = new InstallmentEo();
        forInsert.setUserId(memberId);
        // Only coupon installments carry objId from the request. The points and stored-value
        // headers leave it unset.
        forInsert.setObjId(installmentReqDto.getObjId());
        forInsert.setType(InstallmentTypeEnum.COUPON.getType());
        fillBase(forInsert, installmentReqDto);
        forInsert.setRemark("储值赠礼-分期赠送优惠券");
        installmentDas.insert(forInsert);
        // 计算每月入账金额和需要入账的时间
        handleMonth(forInsert.getId(), installmentReqDto);
    }

    /**
     * An unknown detailId is ignored without error. Any result other than SUCCESS, including WAIT,
     * is stored as FAIL, and only in that case is failMsg saved. Execution time and tradeNo are
     * written in both cases.
     */
    @Override
    public void done(Long detailId, InstallmentStatusEnum result, String tradeNo, String failMsg) {
        InstallmentDetailEo detailEo = installmentDetailDas.selectByPrimaryKey(detailId);
        if (detailEo == null) {
            return;
        }
        InstallmentDetailEo forUpd = new InstallmentDetailEo();
        forUpd.setId(detailId);
        forUpd.setExecuteTime(new Date());
        forUpd.setTradeNo(tradeNo);
        if (Objects.equals(result.getStatus(), InstallmentStatusEnum.SUCCESS.getStatus())) {
            forUpd.setStatus(InstallmentStatusEnum.SUCCESS.getStatus());
        } else {
            forUpd.setStatus(InstallmentStatusEnum.FAIL.getStatus());
            forUpd.setFailMsg(failMsg);
        }
        installmentDetailDas.updateSelective(forUpd);
    }

    /**
     * 填充基本信息
     *
     * @param forInsert
     * @param installmentReqDto
     */
    private void fillBase(InstallmentEo forInsert, InstallmentReqDto installmentReqDto) {
        forInsert.setActivityId(installmentReqDto.getActivityId());
        forInsert.setBusinessNo(installmentReqDto.getBusinessNo());
        // batchNum gets the monthly installment count, the same value handleMonth uses as the
        // number of periods.
        forInsert.setBatchNum(installmentReqDto.getMonthlyInstallment());
        forInsert.setTotalNum(installmentReqDto.getTotalNum());
        forInsert.setValidityDay(installmentReqDto.getValidityDay());
        forInsert.setPostpone(installmentReqDto.getPostpone());
        // The extension is stored as JSON. MarketingPointServiceImpl.sendPointByInstallment later
        // reads channel, shopCode and channelSource back from it.
        forInsert.setExtension(JSON.toJSONString(installmentReqDto.getExtension()));
    }

    /**
     * 按月平均分配点数
     *
     * @param installmentId     批次
     * @param installmentReqDto 请求dto
     */
    private void handleMonth(Long installmentId, InstallmentReqDto installmentReqDto) {
        List<InstallmentDetailEo> detailEoList = Lists.newArrayList();
        // 总数量
        BigDecimal totalNum = installmentReqDto.getTotalNum();
        // 总月份
        Integer month = installmentReqDto.getMonthlyInstallment();
        // Splits the total into an integer quotient and a remainder. For example, a total of 100
        // over 3 months gives 33 and 1, so period 1 gets 34 and periods 2 and 3 get 33. A total of
        // 10.5 over 4 gives 2 and 2.5, so period 1 gets 4.5. A month of zero makes
        // divideAndRemainder throw ArithmeticException.
        BigDecimal[] everyArr = totalNum.divideAndRemainder(BigDecimal.valueOf(month));
        // 每月分配
        BigDecimal everyMonthNum = everyArr[0];
        // 第一个月分配（除不尽余数加到第一个月）
        BigDecimal firstMonthNum = everyMonthNum.add(everyArr[1]);
        // The first period starts now plus the postpone days and keeps the current time of day.
        Date firstMonth = getDelayDate(installmentReqDto.getPostpone());
        InstallmentDetailEo first = getDetailBase(installmentId);
        first.setStartTime(firstMonth);
        first.setPeriodNum(1);
        first.setNum(firstMonthNum);
        detailEoList.add(first);
        // Later periods are counted from firstMonth but snapped to the 1st of the month. For
        // example, a first period on Jan 20 gives Feb 1 and Mar 1. periodNum is 1-based.
        for (Integer i = 1; i < month; i++) {
            Date nextMonth = addMonth(firstMonth, i);
            InstallmentDetailEo next = getDetailBase(installmentId);
            next.setStartTime(nextMonth);
            next.setPeriodNum(i + 1);
            next.setNum(everyMonthNum);
            detailEoList.add(next);
        }
        // All periods are written in one batch after the list is complete.
        installmentDetailDas.insertBatch(detailEoList);
    }

    /**
     * 分期详情基础信息
     *
     * @param installmentId
     * @return
     */
    private InstallmentDetailEo getDetailBase(Long installmentId) {
        InstallmentDetailEo detailEo = new InstallmentDetailEo();
        detailEo.setInstallmentId(installmentId);
        // Every detail row starts in WAIT. Only done moves a row to SUCCESS or FAIL.
        detailEo.setStatus(InstallmentStatusEnum.WAIT.getStatus());
        return detailEo;
    }

    /**
     * 获取生效时间
     *
     * @param postpone 延迟天数
     * @return
     */
    private Date getDelayDate(Integer postpone) {
        // 应入账时间
        Calendar ca = Calendar.getInstance();
        // A null postpone starts the first period immediately. A negative value moves it into the
        // past.
        if (postpone != null) {
            ca.add(Calendar.DATE, postpone);
        }
        return ca.getTime();
    }

    /**
     * 增加月并赋值为1日
     *
     * @param source 原日期
     * @param num    增加月数
     * @return
     */
    private Date addMonth(Date source, Integer num) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(source);
        // The month is added before the day is set to 1, and the time of day is kept from source.
        // For example, Jan 31 plus one month first becomes the last day of February, then Feb 1.
        ca.add(Calendar.MONTH, num);
        ca.set(Calendar.DATE, 1);
        // 应入账时间
        return ca.getTime();
    }

    /**
     * 是否重复分期
     *
     * @param memberId          会员id
     * @param installmentReqDto 当前参数
     */
    private void checkRepeat(InstallmentTypeEnum type, Long memberId, InstallmentReqDto installmentReqDto) {
        // 是否已经存在，订单号重复校验
        InstallmentEo forQuery = new InstallmentEo();
        // The duplicate key is business number plus user plus type, so one business number may
        // still be used once for each of points, stored value and coupon. A match throws
        // INSTALLMENT_REPEAT before anything is inserted.
        forQuery.setBusinessNo(installmentReqDto.getBusinessNo());
        forQuery.setUserId(memberId);
        forQuery.setType(type.getType());
        if (CollectionUtils.isNotEmpty(installmentDas.select(forQuery))) {
            throw new SystemException(ProBizExceptionCodeEnum.INSTALLMENT_REPEAT.getCode(), ProBizExceptionCodeEnum.INSTALLMENT_REPEAT.getMsg());
        }
    }
}
