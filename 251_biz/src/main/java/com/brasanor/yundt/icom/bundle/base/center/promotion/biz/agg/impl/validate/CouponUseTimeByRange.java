/*
 * Validates fixed-range coupon use times for type key 0 and registers itself with the shared
 * dispatcher when constructed. It reads the DTO value as a JSON object holding begin and end
 * strings and parses both with one date pattern. It then requires the end not to precede the
 * begin. For publicly collected templates, it also requires the begin not to precede the
 * template's receive start time.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.validate;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IValidateCouPonUseTimeParam;
import com.brasanor.yundt.module.marketing.biz.enums.CollectionMethodEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.MarketingModuleExcpCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class CouponUseTimeByRange implements IValidateCouPonUseTimeParam {

    private static final Integer TYPE =  0;

    /**
     * JSON keys looked up in the DTO value, for example {"couponUseBeginTime": "...",
     * "couponUseEndTime": "..."}.
     */
    public static final String START_TIME = "couponUseBeginTime";

    public static final String END_TIME = "couponUseEndTime";

    /**
     * Holds only the pattern; parsing uses a fresh copy of it on each call.
     */
    SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CouponUseTimeByRange(){
        ValidateCouPonUseTimeParamDistribute.setValidateCouPonUseTimeParamMap(TYPE,this);
    }

    @Override
    public Integer getType() {
        return TYPE;
    }

    @Override
    public void validateParam(CouponTemplate couponTemplate) {
        CouponUseTimeDto couponUseTimeReqDto = couponTemplate.getCouponUseTimeReqDto();
        if(couponUseTimeReqDto == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_NOT_EXIST);
        }
        if(couponUseTimeReqDto.getType() == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        if(couponUseTimeReqDto.getValue() == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        // The value's toString() is parsed as JSON, so the value must render as a JSON object
        // string.
        String value = couponUseTimeReqDto.getValue().toString();
        JSONObject jsonObject = JSONObject.parseObject(value);
        String startTimeStr = jsonObject.getString(START_TIME);
        String endTimeStr = jsonObject.getString(END_TIME);
        // getString returns null for an absent key, and isEmpty treats both null and "" as empty,
        // so a missing begin or end time fails here.
        if(StringUtils.isEmpty(startTimeStr)){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        if(StringUtils.isEmpty(endTimeStr)){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        try {
            // SimpleDateFormat keeps mutable state and is not thread-safe, so each call builds its
            // own instance instead of sharing the field across concurrent validations. The default
            // lenient mode rolls out-of-range fields over, so month 13 becomes January of the next
            // year.
            SimpleDateFormat dateFormat = new SimpleDateFormat(simpleDateFormat.toPattern());
            Date startTime = dateFormat.parse(startTimeStr);
            Date endTime = dateFormat.parse(endTimeStr);
            // A negative difference means the end is before the start; equal start and end give 0
            // and pass.
            if((endTime.getTime()-startTime.getTime()) < 0){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_ERROR);
            }
            // publicly collected coupons must not become usable before the receive period starts
            if(CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplate.getCollectionMethod())
                    && startTime.before(couponTemplate.getReceiveStartTime())){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.USE_TIME_GE_RECEIVE_START_TIME);
            }
        } catch (ParseException e) {
            // Any unparseable begin or end string is reported with the undefined code, and the
            // ParseException is passed along as the cause.
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED,e);
        }


    }


}
