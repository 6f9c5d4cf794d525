/*
 * Dispatches between a coupon template's editable use-time request and its stored validity fields.
 * On application start it fills one static map with every ISerializeCouPonUseTimeValue bean keyed
 * by getType(), and another with every IDeserializationDynamicDate bean keyed by
 * getSupportAfterDay(). serialize routes through the first map, so it works only after startup has
 * filled it. deserialization does not use the maps; it branches on validity type and the forever
 * flag, and calls three handler instances held in static fields.
 */
package com.brasanor.yundt.module.marketing.biz.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.module.marketing.api.IDeserializationDynamicDate;
import com.brasanor.yundt.module.marketing.api.ISerializeCouPonUseTimeValue;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.api.common.DynamicDate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
public class SerializeCouPonUseTimeValueDistribute implements ApplicationListener<ApplicationStartedEvent> {

    /**
     * Static so that the static methods can reach it; it is empty until onApplicationEvent runs.
     */
    private static Map<Integer, ISerializeCouPonUseTimeValue> SERIALIZE_MAP = new HashMap<>();

    private static Map<Integer, IDeserializationDynamicDate> DESERIALIZATION_MAP = new HashMap<>();

    /**
     * These instances are created here, not taken from the application context.
     */
    private static DeserializationFixDate deserializationFixDate = new DeserializationFixDate();

    private static DeserializationForever deserializationForever = new DeserializationForever();

    private static DeserializationDays deserializationDays = new DeserializationDays();

    public static void serialize(CouponTemplateTobDto couponTemplateTobDto) {

        CouponUseTimeTobDto couponUseTimeTobDto = couponTemplateTobDto.getCouponUseTimeReqDto();
        // A type with no registered serializer makes get return null, and the call then throws
        // NullPointerException.
        SERIALIZE_MAP.get(couponUseTimeTobDto.getType()).serialize(couponTemplateTobDto);
    }

    public static void deserialization(CouponTemplateTobDto couponTemplateTobDto) {

        // Fixed-date templates already hold begin and end times, so no dynamic date is parsed, and
        // null is passed.
        if (couponTemplateTobDto.getValidityType() == CouponValidityTypeEnum.FIXED_DATE.getType()) {
            deserializationFixDate.deserialization(couponTemplateTobDto, null);
        } else if (couponTemplateTobDto.getValidityType() == CouponValidityTypeEnum.DYNAMIC_DATE.getType()) {

            // The stored JSON must parse to a DynamicDate; a null result makes the flag check
            // below throw.
            DynamicDate dynamicDate = JSONObject.parseObject(couponTemplateTobDto.getDynamicDate(), DynamicDate.class);

            // Only the forever serializer sets this flag to 1.
            if (dynamicDate.getForever() != null && dynamicDate.getForever() == 1) {
                deserializationForever.deserialization(couponTemplateTobDto, dynamicDate);
            } else {
                // Every other dynamic date goes here, including afterDate 1 and 2; upDays then
                // becomes 0 or 1, which gives the same today or tomorrow start as the dedicated
                // handlers.
                deserializationDays.deserialization(couponTemplateTobDto, dynamicDate);
            }
        }
    }

    @Override
    public void onApplicationEvent(ApplicationStartedEvent applicationStartedEvent) {
        ApplicationContext context = applicationStartedEvent.getApplicationContext();
        // The returned map is keyed by bean name; only the values matter here.
        Map<String, ISerializeCouPonUseTimeValue> map = context.getBeansOfType(ISerializeCouPonUseTimeValue.class);
        map.keySet().stream().forEach(k ->{
            ISerializeCouPonUseTimeValue impl = map.get(k);
            // If two beans return the same type, the one put last replaces the earlier one.
            SERIALIZE_MAP.put(impl.getType(), impl);
        });

        Map<String, IDeserializationDynamicDate> smap = context.getBeansOfType(IDeserializationDynamicDate.class);
        smap.keySet().stream().forEach(k ->{
            IDeserializationDynamicDate impl = smap.get(k);
            // Keys come from getSupportAfterDay, for example 1, 2 and 3 for the annotated today,
            // next-day and N-days handlers.
            DESERIALIZATION_MAP.put(impl.getSupportAfterDay(), impl);
        });
    }
}
