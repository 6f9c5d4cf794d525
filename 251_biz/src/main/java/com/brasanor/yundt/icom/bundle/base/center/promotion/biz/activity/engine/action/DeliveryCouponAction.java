/*
 * Issues coupons of one template to a user as an engine action. It first requires the user to be
 * mapped to the activity and the template to exist and not be disabled. It then works out the
 * coupon validity window, either from a day count in activityParams or from date strings in the
 * params' extension attributes. It calls receiveCoupons once per requested copy, gathers all
 * returned ids and stores them under "response" in the extension attributes; an empty result
 * raises an exception.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityUserMappingService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 优惠券发放类
 */

public class DeliveryCouponAction
        extends ActionTemplate {

    @Resource
    private ICouponService couponService;

    @Resource
    private IActivityUserMappingService activityUserMappingService;

    @Resource
    private ICouponTemplateService couponTemplateService;

    /**
     * Both keys are read from activityParams and cast to Integer, so the configured values must be
     * Integer instances.
     */
    private static final String DELIVERY_NUM = "deliveryCoupon.num"; // 发放券数量

    private static final String DELIVERY_VALID_ADD_TIME = "deliveryCoupon.validAddTime"; // 有效期增加天数

    @Override
    public  <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateDto, ActionRespDto actionDto, T params,
            Map<String, ?> activityParams) {

        Long couponTemplateId = params.getCouponTemplateId();

        // TODO 是否需要检查优惠券剩余数量 查询数量判断

        /*
        * 1.当前用户是否在活动参与用户人列表
        *
        * */
        ActivityUserMappingQueryReqDto activityUserMappingQueryReqDto = new ActivityUserMappingQueryReqDto();
        activityUserMappingQueryReqDto.setUserId(params.getUserId());
        activityUserMappingQueryReqDto.setActivityId(params.getActivityId());
        int activityUserCount = activityUserMappingService.countActivityUserMapping(activityUserMappingQueryReqDto);
        // A count of zero means no user-activity mapping exists, so the delivery is rejected
        // before any template lookup.
        if (activityUserCount <= 0) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("該用戶不在活動的用戶列表中"));
        }

        /**
         * 规则参数处理
         */
        // 获取优惠券模板信息
        CouponTemplateEo couponTemplateEo = couponTemplateService.getCouponTemplateById(couponTemplateId);
        if (null == couponTemplateEo) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("要发的优惠券不存在"));
        }

        if (EnableStatusEnum.DISABLE.getKey().equals(couponTemplateEo.getStatus())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券已不可发放"));
        }

        Date couponEffectiveTime = null;
        Date couponInvalidTime = null;

        // When this day count is present, it takes priority over any dates supplied in the
        // extension attributes.
        Integer addDay = (Integer) activityParams.get(DELIVERY_VALID_ADD_TIME);
        if(addDay==null){
            String couponEffectiveTimeStr = (String) params.getExtendsAttribute().get("couponEffectiveTime");
            String couponInvalidTimeStr = (String) params.getExtendsAttribute().get("couponInvalidTime");
            // An absent string leaves the date null, and that null is passed on to receiveCoupons
            // unchanged.
            if(couponEffectiveTimeStr!=null) {
                couponEffectiveTime = DateUtil.parseDate(couponEffectiveTimeStr, "yyyy-MM-dd HH:mm:ss");
                // If parsing yields null, Spring's Assert.notNull throws IllegalArgumentException
                // with this message.
                Assert.notNull(couponEffectiveTime,"生效时间日期不对");
            }
            if(couponInvalidTimeStr!=null) {
                couponInvalidTime = DateUtil.parseDate(couponInvalidTimeStr, "yyyy-MM-dd HH:mm:ss");
                Assert.notNull(couponInvalidTime,"失效时间日期不对");
            }

        }else {
            couponEffectiveTime = DateUtil.getDayBegin();

            // Example: an addDay of 7 gives an invalid time seven days after the value returned by
            // DateUtil.getDayBegin.
            couponInvalidTime = DateUtil.addDays(couponEffectiveTime, addDay);
        }

        // 发放优惠券数量
        Integer num = (Integer) activityParams.get(DELIVERY_NUM);

        List<Long> coupons = new ArrayList<Long>();

        // Each round requests coupons for a single-template list. With num 3, receiveCoupons runs
        // three times and every returned id is appended to coupons.
        for (int i = 0; i < num; i++) {
            coupons.addAll(couponService.receiveCoupons(Lists.newArrayList(couponTemplateId), Long.valueOf(params.getUserId()), couponEffectiveTime, couponInvalidTime));
        }

        if (!CollectionUtils.isEmpty(coupons)) {
            // Callers read the issued coupon ids from this attribute. Reaching the throw below
            // means no ids came back at all.
            params.getExtendsAttribute().put("response", coupons);
            return true;
        }
        throw new ProBizException(ProExceptionCode.UNKNOWN_ERR);
    }

}
