/*
 * Validates a fixed use-time window for coupon templates of use-time type 0, and registers itself
 * under key 0 in the dispatcher's map when Spring constructs it. The use-time value is read as
 * JSON text holding a begin time string and an end time string. Both are parsed with the
 * yyyy-MM-dd HH:mm:ss pattern. The window must be ordered and must end in the future, and for
 * publicly collected coupons it must not start before the template's receive start time.
 */
package com.brasanor.yundt.module.marketing.biz.impl.validate;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.module.marketing.api.IValidateCouPonUseTimeParam;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.biz.enums.CollectionMethodEnum;
import com.brasanor.yundt.module.marketing.biz.enums.MarketingModuleExcpCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class CouponUseTimeByRange implements IValidateCouPonUseTimeParam {

    private static final Integer TYPE = 0;
    public static final String START_TIME = "couponUseBeginTime";
    public static final String END_TIME = "couponUseEndTime";

    /**
     * Only its pattern is used: each call builds its own formatter from it, because
     * SimpleDateFormat is not thread-safe and this component instance is shared.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CouponUseTimeByRange(){
        ValidateCouPonUseTimeParamDistribute.setValidateCouPonUseTimeParamMap(TYPE, this);
    }

    public Integer getType() {
        return TYPE;
    }


    @Override
    public void validateParam(CouponTemplateTobDto couponTemplateTobDto) {
        CouponUseTimeTobDto rusDto = couponTemplateTobDto.getCouponUseTimeReqDto();
        if(rusDto == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_NOT_EXIST);
        }
        if(rusDto.getType() == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);

        }
        Object value = rusDto.getValue();
        if(value == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        // The value's toString must yield a JSON object with couponUseBeginTime and
        // couponUseEndTime keys; a key that is absent or empty fails as undefined below.
        String dateString = rusDto.getValue().toString();
        JSONObject jsonObject = JSONObject.parseObject(dateString);
        String startTimeStr = jsonObject.getString(START_TIME);
        String endTimeStr = jsonObject.getString(END_TIME);
        if(StringUtils.isEmpty(startTimeStr)){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        if(StringUtils.isEmpty(endTimeStr)){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);

        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(simpleDateFormat.toPattern());
            Date beginTime = dateFormat.parse(startTimeStr);
            Date endTime = dateFormat.parse(endTimeStr);
            // Equal begin and end times pass; only an end time before the begin time fails.
            if(endTime.getTime() - beginTime.getTime() < 0){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_ERROR);
            }
            // Fails when the current time is at or after the end time, so the end must lie
            // strictly in the future.
            if(new Date().compareTo(endTime) > -1){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.USE_END_TIME_GT_NOW_TIME);
            }
            if(CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplateTobDto.getCollectionMethod())) {
                // before is strict, so a use start equal to the receive start passes.
                if(beginTime.before( couponTemplateTobDto.getReceiveStartTime() ) ) {
                    BizExceptionHelper.throwBizException(MarketingModuleExcpCode.USE_TIME_GE_RECEIVE_START_TIME);
                }

            }

        }catch (ParseException e){
            // Text that does not match the pattern is reported as an undefined range, with the
            // parse exception attached.
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED, e);
        }
    }
}
