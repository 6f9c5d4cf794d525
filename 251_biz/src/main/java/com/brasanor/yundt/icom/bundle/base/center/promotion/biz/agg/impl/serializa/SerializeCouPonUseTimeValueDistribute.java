/*
 * Dispatches between the request-side use-time DTO and a coupon template's stored validity fields.
 * When the application-started event fires, it collects the Spring beans of both strategy
 * interfaces into static maps, keyed by request type and by after-day. The static serialize and
 * deserialization methods look strategies up in those maps, so they only work after that event.
 * The fixed-date and forever cases skip the maps and use static instances held here.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.DynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IDeserializationDynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ISerializeCouPonUseTimeValue;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
public class SerializeCouPonUseTimeValueDistribute implements ApplicationListener<ApplicationStartedEvent> {

    /**
     * The map is filled once at startup and read afterwards. If two beans report the same type,
     * the one put later replaces the earlier one.
     */
    private static Map<Integer, ISerializeCouPonUseTimeValue> SERIALIZE_MAP = new HashMap<>();

    private static Map<Integer, IDeserializationDynamicDate> DESERIALIZATION_MAP = new HashMap<>();

    private static DeserializationFixDate deserializationFixDate = new DeserializationFixDate();

    private static DeserializationForever deserializationForever = new DeserializationForever();

    /**
     * The DTO type selects the serializer. A type with no registered bean makes get return null,
     * and the call then throws NullPointerException.
     */
    public static void serialize(CouponTemplate couponTemplate) {
        CouponUseTimeDto couponUseTimeDto = couponTemplate.getCouponUseTimeReqDto();
        SERIALIZE_MAP.get(couponUseTimeDto.getType()).serialize(couponTemplate);
    }

    public static void deserialization(CouponTemplate couponTemplate) {
        // A validity type that is neither fixed nor dynamic leaves the template unchanged.
        if (couponTemplate.getValidityType() == CouponValidityTypeEnum.FIXED_DATE.getType()) {
            deserializationFixDate.deserialization(couponTemplate, null);
        } else if (couponTemplate.getValidityType() == CouponValidityTypeEnum.DYNAMIC_DATE.getType()) {
            DynamicDate dynamicDate = JSONObject.parseObject(couponTemplate.getDynamicDate(), DynamicDate.class);
            // The forever check must come before the map lookup, because the forever serializer
            // also writes after-date 1, which would otherwise route to the today bean.
            if (dynamicDate.getForever() != null && dynamicDate.getForever() == 1) {
                deserializationForever.deserialization(couponTemplate, dynamicDate);
                return;
            }

            // After-date 1 selects the today bean and 2 the next-day bean.
            IDeserializationDynamicDate deserializationDynamicDate = DESERIALIZATION_MAP.get(dynamicDate.getAfterDate());
            deserializationDynamicDate.deserialization(couponTemplate, dynamicDate);

        }
    }

    @Override
    public void onApplicationEvent(ApplicationStartedEvent applicationStartedEvent) {
        ApplicationContext context = applicationStartedEvent.getApplicationContext();
        // getBeansOfType returns a map from bean name to instance; only the instances are kept,
        // re-keyed by their getType.
        Map<String, ISerializeCouPonUseTimeValue> map = context.getBeansOfType(ISerializeCouPonUseTimeValue.class);
        map.keySet().stream().forEach(k -> {
            ISerializeCouPonUseTimeValue impl = map.get(k);
            SERIALIZE_MAP.put(impl.getType(), impl);
        });


        // The deserializer beans are likewise re-keyed, here by getSupportAfterDay.
        Map<String, IDeserializationDynamicDate> smap = context.getBeansOfType(IDeserializationDynamicDate.class);
        smap.keySet().stream().forEach(k -> {
            IDeserializationDynamicDate impl = smap.get(k);
            DESERIALIZATION_MAP.put(impl.getSupportAfterDay(), impl);
        });

    }
}
