/*
 * Declares a single query that returns the installment detail records selected for a given date.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentDetailEo;

import java.util.Date;
import java.util.List;

public interface IInstallmentQueryService {
    List<InstallmentDetailEo> queryNeedDoByDate(Date date);
}
