/*
 * Serves coupon template queries as a Spring service, wrapping results from the injected query
 * services in RestResponse. Most methods pass straight through to the template query service.
 * queryByMemberId combines three sources: the member's unclaimed templates grouped by push method,
 * the stored template records, and the coupons the member has already received. It prefers PUSH
 * templates and falls back to SPELL only when no usable PUSH template remains.
 * queryReceiveDetailByCode adds a group's limit to a single template looked up by code.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplate4MemberRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponPushMethodEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.IMarketingCouponQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name couponTemplateExtQueryApi, so lookups by that name resolve to
 * this class.
 */
@Service(value = "couponTemplateExtQueryApi")
public class CouponTemplateExtQueryApiImpl implements ICouponTemplateExtQueryApi {

    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;
    @Autowired
    private IMarketingCouponQueryService marketingCouponQueryService;
    @Autowired
    private ICouponExtQueryService couponExtQueryService;


    @Override
    public RestResponse<CouponTemplateExtRespDto> queryById(Long id) {
        return new RestResponse<>(couponTemplateExtQueryService.queryById(id));
    }

    public RestResponse<CouponTemplateExtRespDto> queryByCode(String code) {
        return new RestResponse<>(couponTemplateExtQueryService.queryByCode(code));
    }

    public RestResponse<Long> queryTempIdByCode(String code) {
        return new RestResponse<>(couponTemplateExtQueryService.queryTempIdByCode(code));
    }

    @Override
    public RestResponse<PageInfo<CouponTemplateExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(couponTemplateExtQueryService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CouponTemplateExtRespDto>> queryByIds(List<Long> ids) {
        return new RestResponse<>(couponTemplateExtQueryService.listByIds(ids));
    }

    @Override
    public RestResponse<CouponTemplateExtRespDto> queryByCodeSimple(String code) {
        return new RestResponse<>(couponTemplateExtQueryService.queryByCodeSimple(code));
    }

    public RestResponse<List<CouponTemplateExtRespDto>> queryByMemberId(Long memberId) {
        // Each returned entry holds the member's unclaimed templates for one push method. A null
        // list ends the call with a null response, not with an empty RestResponse.
        List<CouponTemplate4MemberRespDto> couponTemplate4MemberRespDtoList = marketingCouponQueryService.unclaimedsCouponTemplate4Member(memberId);
        if (couponTemplate4MemberRespDtoList == null) {
            return null;
        }

        // Keys entries by push method. Collectors.toMap throws IllegalStateException if two
        // entries share a push method, so this relies on at most one entry per method.
        Map<Integer, CouponTemplate4MemberRespDto> couponTemplate4MemberRespDtoMap = couponTemplate4MemberRespDtoList.stream()
                .collect(Collectors.toMap(CouponTemplate4MemberRespDto::getCouponPushMethod, Function.identity()));
        List<Long> pushCouponTemplateIds = null;
        List<Long> spellCouponTemplateIds = null;
        // Collects the distinct template ids offered by PUSH. The list stays null when there is no
        // PUSH entry, and the later isNotEmpty check treats that as empty.
        if (couponTemplate4MemberRespDtoMap.get(CouponPushMethodEnum.PUSH.getKey()) != null) {
            List<CouponBaseDto> pushCouponBaseDtos = couponTemplate4MemberRespDtoMap.get(CouponPushMethodEnum.PUSH.getKey()).getCouponTemplates();

            pushCouponTemplateIds = pushCouponBaseDtos.stream().map(CouponBaseDto::getId).distinct().collect(Collectors.toList());
        }

        // Same collection for SPELL, kept for the fallback below.
        if (couponTemplate4MemberRespDtoMap.get(CouponPushMethodEnum.SPELL.getKey()) != null) {
            List<CouponBaseDto> spellCouponBaseDtos = couponTemplate4MemberRespDtoMap.get(CouponPushMethodEnum.SPELL.getKey()).getCouponTemplates();

            spellCouponTemplateIds = spellCouponBaseDtos.stream().map(CouponBaseDto::getId).distinct().collect(Collectors.toList());
        }

        // Flattens the templates of every push method into one list. The template ids and group
        // codes below therefore cover both methods, whichever one is chosen later.
        List<CouponBaseDto> couponBaseDtos = couponTemplate4MemberRespDtoList.stream().map(dto -> dto.getCouponTemplates()).collect(ArrayList::new, List::addAll, (left, right) -> left.addAll(right));
        //优惠券模板ID
        List<Long> couponTemplateIds = couponBaseDtos.stream().map(CouponBaseDto::getId).distinct().collect(Collectors.toList());
        //活动组code
        List<String> sourceCodes = couponBaseDtos.stream().map(couponBaseDto -> Long.toString(couponBaseDto.getTaskCustomerCouponId())).collect(Collectors.toList());
        // Groups the flattened entries by task customer coupon id. Each key becomes an activity
        // group code in the output, and one key can hold several templates. sourceCodes holds the
        // same ids as strings.
        Map<Long, List<CouponBaseDto>> couponCountMap = couponBaseDtos.stream().collect(Collectors.groupingBy(CouponBaseDto::getTaskCustomerCouponId));
        // Loads template records for every offered id. The filter then keeps only those whose
        // status is ACTIVATE.
        List<CouponTemplateExtRespDto> couponTemplateExtRespDtos = couponTemplateExtQueryService.listByIds(couponTemplateIds);
        // 处理 优惠券模板状态
        couponTemplateExtRespDtos = couponTemplateExtRespDtos.stream().filter(couponTemplateExtRespDto -> {
            if (!couponTemplateExtRespDto.getCouponTemplateStatus().equals(CouponTemplateStatusEnum.ACTIVATE.getStatus())) {
                return false;
            }
            // A FIXED_DATE template is dropped once the current time is after its invalid time.
            // Any other validity type passes regardless of its invalid time: an invalid time of
            // yesterday removes a FIXED_DATE template but not one of another type.
            if (!(couponTemplateExtRespDto.getValidityType().equals(CouponValidityTypeEnum.FIXED_DATE.getType()) && new Date().after(couponTemplateExtRespDto.getInvalidTime()))) {
                return true;
            }
            return false;
        }).collect(Collectors.toList());

        // PUSH takes priority: surviving templates offered by push are collected first.
        List<CouponTemplateExtRespDto> newCouponTemplateExtRespDtos = new ArrayList<>();
        for (CouponTemplateExtRespDto couponTemplateExtRespDto : couponTemplateExtRespDtos) {
            if (CollectionUtils.isNotEmpty(pushCouponTemplateIds)) {
                if (pushCouponTemplateIds.contains(couponTemplateExtRespDto.getId())) {
                    newCouponTemplateExtRespDtos.add(couponTemplateExtRespDto);
                }
            }
        }
        Integer pushMethod = CouponPushMethodEnum.PUSH.getKey();
        // Switches to SPELL only when no PUSH template survived. pushMethod becomes SPELL even if
        // the spell list is also empty, and the result is then empty.
        if (CollectionUtils.isEmpty(newCouponTemplateExtRespDtos)) {
            for (CouponTemplateExtRespDto couponTemplateExtRespDto : couponTemplateExtRespDtos) {
                if (CollectionUtils.isNotEmpty(spellCouponTemplateIds)) {
                    if (spellCouponTemplateIds.contains(couponTemplateExtRespDto.getId())) {
                        newCouponTemplateExtRespDtos.add(couponTemplateExtRespDto);
                    }
                }
            }
            pushMethod = CouponPushMethodEnum.SPELL.getKey();
        }

        // A separate local is needed because the lambdas below require an effectively final
        // variable, and pushMethod is reassigned above.
        Integer currentPushMethod = pushMethod;
        List<Long> newCouponTemplateIds = newCouponTemplateExtRespDtos.stream().map(CouponTemplateExtRespDto::getId).collect(Collectors.toList());
        Map<Long, CouponTemplateExtRespDto> couponTemplateMap = newCouponTemplateExtRespDtos.stream().collect(Collectors.toMap(CouponTemplateExtRespDto::getId, Function.identity()));
        // Fetches the member's received coupons, limited to the chosen templates and to the group
        // codes from both push methods.
        List<CouponExtRespDto> couponExtRespDtoList = couponExtQueryService.listByUserId(memberId, newCouponTemplateIds, sourceCodes);
        // key 为 活动组ID + 优惠券模板ID,
        Map<String, Long> couponMap = couponExtRespDtoList.stream().collect(Collectors.groupingBy(couponExtRespDto -> couponExtRespDto.getActivityCode() + "_" + couponExtRespDto.getCouponTemplateId(), Collectors.counting()));
        // Received counts are keyed as activity code, underscore, template id. For example, two
        // received coupons with activity code 12 and template 5 give "12_5" mapped to 2.
        List<CouponTemplateExtRespDto> result = new ArrayList<>();

        // Emits one result per group entry. A template offered in two groups appears twice, each
        // copy with its own group code, limit and count.
        couponCountMap.forEach((taskCustomerCouponId, couponBaseDtoList) -> {
            couponBaseDtoList.forEach(couponBaseDto -> {
                Integer couponPushMethod = couponBaseDto.getCouponPushMethod();
                // Skips entries whose push method differs from the chosen one, and entries whose
                // template was filtered out above.
                if (!(currentPushMethod.equals(couponPushMethod) && newCouponTemplateIds.contains(couponBaseDto.getId()))) {
                    return;
                }

                CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateMap.get(couponBaseDto.getId());
                if (couponTemplateExtRespDto == null) {
                    return;
                }

                String activityCode = taskCustomerCouponId.toString();
                String couponKey = activityCode + "_" + couponTemplateExtRespDto.getId();
                // Null when the member holds no coupon for this group and template, because the
                // map only contains keys that were counted.
                Long receiveNum = couponMap.get(couponKey);
                // Per-group fields are set on the object returned by BeanCopyUtil.copyProperties,
                // not on the template held in couponTemplateMap.
                CouponTemplateExtRespDto newDto = BeanCopyUtil.copyProperties(CouponTemplateExtRespDto.class, couponTemplateExtRespDto);
                newDto.setMemberId(memberId);
                newDto.setReceiveNum(receiveNum);
                // The limit comes from the group entry's count, not from the template.
                newDto.setLimitQty(couponBaseDto.getCount());
                newDto.setActivityGroupCode(activityCode);
                result.add(newDto);
            });
        });
        return new RestResponse<>(result);
    }

    /**
     * The activity group code must parse as a long, because Long.parseLong throws
     * NumberFormatException otherwise. If the code is blank, or detail returns null, the template
     * keeps its limit and group code as loaded.
     */
    public RestResponse<CouponTemplateExtRespDto> queryReceiveDetailByCode(String couponTemplateCode, String activityGroupCode) {
        CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryService.queryByCode(couponTemplateCode);
        if (StringUtils.isNotBlank(activityGroupCode)) {
            CouponBaseDto couponBaseDto = marketingCouponQueryService.detail(Long.parseLong(activityGroupCode));
            if (null != couponBaseDto) {
                couponTemplateExtRespDto.setLimitQty(couponBaseDto.getCount());//设置领取显示优惠券的个数
                couponTemplateExtRespDto.setActivityGroupCode(activityGroupCode);
            }
        }
        return new RestResponse<>(couponTemplateExtRespDto);
    }

    @Override
    public RestResponse<PageInfo<CouponTemplateQueryRespDto>> queryWithActivity(CouponTemplateQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(couponTemplateExtQueryService.queryWithActivity(queryReqDto, pageNum, pageSize));
    }

}
