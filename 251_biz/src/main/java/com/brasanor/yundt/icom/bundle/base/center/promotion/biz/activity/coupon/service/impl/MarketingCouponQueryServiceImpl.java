/*
 * Builds, for one member, the list of coupon templates pushed to them, grouped by push method, and
 * looks up single push records. It reads task-customer coupon template rows for the member and for
 * member id -1 together. It skips rows whose push method is RECEIVE and folds the remaining rows
 * into one response object per push method. Each object carries the template id, record id, count
 * and push method of every row in its group.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplate4MemberRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponPushMethodEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.IMarketingCouponQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.TaskCustomerCouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.TaskCustomerCouponTemplateEo;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MarketingCouponQueryServiceImpl implements IMarketingCouponQueryService {

    @Autowired
    private TaskCustomerCouponTemplateDas taskCustomerCouponTemplateDas;


    @Override
    public List<CouponTemplate4MemberRespDto> unclaimedsCouponTemplate4Member(Long memberId) {
        // Null and zero ids both count as no member and give an empty list without querying.
        if (memberId == null || memberId == 0L) {
            return Collections.emptyList();
        }
        TaskCustomerCouponTemplateEo selectParam = TaskCustomerCouponTemplateEo.newInstance();
        List<Long> memberIds = new LinkedList<>();
        memberIds.add(memberId);
        memberIds.add(-1L);
        // Both the member's own rows and rows stored under member id -1 match this IN filter.
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("memberId", memberIds).get());
        selectParam.setOrderBy("coupon_push_method");
        // Only the four columns listed are loaded, so other fields of the returned rows are not
        // filled. Results are ordered by push method.
        List<TaskCustomerCouponTemplateEo> list = taskCustomerCouponTemplateDas.findListWithColumn(selectParam, new String[]{"coupon_push_method", "coupon_template_id",
                "id", "count"});
        if (CollectionUtils.isEmpty(list)) {
            list = new LinkedList<>();
        }
        // Map from push method to its group. The first row with a new push method creates the
        // group, and that group is appended to the result at that point. Because rows arrive
        // ordered by push method, groups come out in that order. Rows with push methods A, A, B
        // give two groups, the first holding two templates.
        Map<Integer, CouponTemplate4MemberRespDto> id2DtoMap = new HashMap<>();

        final List<CouponTemplate4MemberRespDto> finalList = new LinkedList<>();
        list.forEach(taskCustomerCouponTemplateEo -> {
            //排除掉 领取的优惠券
            if (!CouponPushMethodEnum.RECEIVE.isEqual(taskCustomerCouponTemplateEo.getCouponPushMethod())) {
                CouponTemplate4MemberRespDto couponTemplate4MemberRespDto;
                if (id2DtoMap.containsKey(taskCustomerCouponTemplateEo.getCouponPushMethod())) {
                    couponTemplate4MemberRespDto = id2DtoMap.get(taskCustomerCouponTemplateEo.getCouponPushMethod());
                } else {
                    couponTemplate4MemberRespDto = new CouponTemplate4MemberRespDto();
                    id2DtoMap.put(taskCustomerCouponTemplateEo.getCouponPushMethod(), couponTemplate4MemberRespDto);
                    couponTemplate4MemberRespDto.setCouponPushMethod(taskCustomerCouponTemplateEo.getCouponPushMethod());
                    couponTemplate4MemberRespDto.setCouponTemplates(new LinkedList<>());
                    finalList.add(couponTemplate4MemberRespDto);
                }
                // The count is narrowed with intValue, so the row's count must not be null.
                couponTemplate4MemberRespDto.getCouponTemplates().add(new CouponBaseDto(taskCustomerCouponTemplateEo.getCouponTemplateId(), taskCustomerCouponTemplateEo.getId(), taskCustomerCouponTemplateEo.getCount().intValue(), taskCustomerCouponTemplateEo.getCouponPushMethod()));
            }
        });
        return finalList;
    }

    @Override
    public CouponBaseDto detail(Long id) {
        TaskCustomerCouponTemplateEo taskCustomerCouponTemplateEo = taskCustomerCouponTemplateDas.selectByPrimaryKey(id);
        if (null != taskCustomerCouponTemplateEo) {
            return new CouponBaseDto(taskCustomerCouponTemplateEo.getCouponTemplateId(), taskCustomerCouponTemplateEo.getId(), taskCustomerCouponTemplateEo.getCount(), taskCustomerCouponTemplateEo.getCouponPushMethod());
        }
        return null;
    }
}
