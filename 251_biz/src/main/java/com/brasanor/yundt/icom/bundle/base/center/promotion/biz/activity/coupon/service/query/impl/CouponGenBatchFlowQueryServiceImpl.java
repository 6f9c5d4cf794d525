/*
 * Read-only lookups on coupon generation batch flow records, each scoped by coupon template id. It
 * finds a template's highest batch number, one batch by template and number, or the batches still
 * marked generating that were created in the last two hours.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.impl;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponBatchStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponGenBatchFlowQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponGenBatchFlowDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponGenBatchFlowEo;
import com.google.common.collect.Lists;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponGenBatchFlowQueryServiceImpl implements ICouponGenBatchFlowQueryService {

    @Autowired
    private CouponGenBatchFlowDas couponGenBatchFlowDas;

    @Override
    public String queryMaxBatchNo(Long couponTemplateId) {
        CouponGenBatchFlowEo query = CouponGenBatchFlowEo.newInstance();
        query.setCouponTemplateId(couponTemplateId);
        // Sorting by batchNo descending puts the highest batch number, by the database's ordering
        // of that column, in the first row.
        query.setOrderByDesc("batchNo");
        List<CouponGenBatchFlowEo> list = couponGenBatchFlowDas.select(query);
        // Null when the template has no batches.
        return CollectionUtils.isEmpty(list) ? null : list.get(0).getBatchNo();
    }

    @Override
    public CouponGenBatchFlowEo queryById(Long couponTemplateId, String batchNo) {
        // Both keys are required; a blank batch number or a null template id returns null without
        // querying.
        if (StringUtils.isBlank(batchNo) || couponTemplateId == null) {
            return null;
        }
        CouponGenBatchFlowEo query = CouponGenBatchFlowEo.newInstance();
        query.setCouponTemplateId(couponTemplateId);
        query.setBatchNo(batchNo);
        return couponGenBatchFlowDas.selectOne(query);
    }

    @Override
    public List<CouponGenBatchFlowEo> queryGeneratingBatch(Long couponTemplateId) {
        // A null template id returns null, not an empty list.
        if (couponTemplateId == null) {
            return null;
        }
        CouponGenBatchFlowEo query = CouponGenBatchFlowEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.eq("coupon_template_id", couponTemplateId));
        sqlFilters.add(SqlFilter.eq("batchStatus", CouponBatchStatusEnum.GENERATING.getStatus()));

        //生成中的批次只捞两小时之内的数据
        Calendar calendar = Calendar.getInstance();
        // Example: at 14:30 the cut-off is 12:30 that day, and only batches with a later
        // create_time are kept.
        calendar.add(Calendar.HOUR_OF_DAY, -2);
        // The cut-off becomes a date-time string in the library's date-time pattern, which is what
        // the create_time filter compares against.
        String judgeTime = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, calendar.getTime());
        sqlFilters.add(SqlFilter.gt("create_time", judgeTime));

        query.setSqlFilters(sqlFilters);
        return couponGenBatchFlowDas.select(query);
    }

}
