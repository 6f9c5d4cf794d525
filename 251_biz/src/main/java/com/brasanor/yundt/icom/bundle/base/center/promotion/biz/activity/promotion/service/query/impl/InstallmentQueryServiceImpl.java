/*
 * Looks up the installment details due on a given day that are still waiting: the date is reduced
 * to a yyyy-MM-dd day string and passed with the waiting status to the data access layer's
 * start-time query.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.InstallmentStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IInstallmentQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das.InstallmentDetailDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentDetailEo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("installmentQueryService")
public class InstallmentQueryServiceImpl implements IInstallmentQueryService {

    private static SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    @Resource
    private InstallmentDetailDas installmentDetailDas;

    @Override
    public List<InstallmentDetailEo> queryNeedDoByDate(Date date) {
        String day;
        // SimpleDateFormat keeps mutable state and is not thread-safe, so the one shared instance
        // is locked while formatting; this singleton service can be called by several threads at
        // once, and without the lock they could produce garbled day strings.
        synchronized (DAY_FORMAT) {
            day = DAY_FORMAT.format(date);
        }
        return installmentDetailDas.queryByStartTime(day, InstallmentStatusEnum.WAIT.getStatus());
    }
}
