/*
 * Declares how promotional points are granted. One method grants an amount based on the engine
 * parameters, and the other grants from an installment plan and one of its detail rows with an
 * effective date. Both return a String result.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentDetailEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentEo;

import java.math.BigDecimal;
import java.util.Date;

public interface IMarketingPointService {

    /**
     * 执行送积分
     * @param params
     * @param amount
     */
    String  sendPointByEngineParams(EngineParams params, BigDecimal amount);

    /**
     * 根据分期信息执行送积分
     * @param installmentEo
     * @param installmentDetailEo
     */
    String sendPointByInstallment(InstallmentEo installmentEo, InstallmentDetailEo installmentDetailEo, Date effectDate);
}
