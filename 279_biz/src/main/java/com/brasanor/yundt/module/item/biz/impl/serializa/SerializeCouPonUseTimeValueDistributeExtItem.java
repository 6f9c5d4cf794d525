/*
 * Fills a coupon template's use time according to its validity type. Fixed-date templates go to a
 * static fixed-date handler. Dynamic-date templates first have their dynamicDate JSON parsed. They
 * then go to the static forever handler when forever is 1, or else to the handler registered for
 * their afterDate. That registry is a static map filled from every
 * IDeserializationDynamicDateExtItem bean once the Spring application has started, so calls to the
 * static deserialization method rely on that event having fired. Templates with any other validity
 * type are left unchanged.
 */
package com.brasanor.yundt.module.item.biz.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.module.item.api.IDeserializationDynamicDateExtItem;
import com.brasanor.yundt.module.item.api.dto.response.marketing.CouponTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

/**
 * 使用中心反序列化入参中使用时间为动态数据的续接组装扩展点
 *
 */
@Component
public class SerializeCouPonUseTimeValueDistributeExtItem implements ApplicationListener<ApplicationStartedEvent> {

    /**
     * Keyed by each bean's getSupportAfterDay value, and shared by all callers because
     * deserialization is static.
     */
    private static Map<Integer, IDeserializationDynamicDateExtItem> DESERIALIZATION_MAP = new HashMap<>();
    /**
     * Both handlers are created here, not looked up, because deserialization calls them directly.
     */
    private static DeserializationFixDateExtItem deserializationFixDate = new DeserializationFixDateExtItem();
    private static DeserializationForeverExtItem deserializationForever = new DeserializationForeverExtItem();

    /**
     * 反序列化获取开始时间、结束时间
     * @param couponTemplate
     */
    public static void deserialization(CouponTemplate couponTemplate){
        // 固定使用时间
        if(couponTemplate.getValidityType() == CouponValidityTypeEnum.FIXED_DATE.getType()){
            deserializationFixDate.deserialization(couponTemplate,null);
        }else if(couponTemplate.getValidityType() == CouponValidityTypeEnum.DYNAMIC_DATE.getType()){
            CouponDynamicDateDto dynamicDate = JSONObject.parseObject(couponTemplate.getDynamicDate(),CouponDynamicDateDto.class);
            // Forever takes precedence, so afterDate is not consulted when forever is 1.
            if(dynamicDate.getForever() != null && dynamicDate.getForever() == 1){
                deserializationForever.deserialization(couponTemplate,dynamicDate);
            }else {
                // afterDate 1 or 2 finds the today or next-day component. A value with no
                // registered handler yields null, so afterDate must match a registered key.
                IDeserializationDynamicDateExtItem deserializationDynamicDate = DESERIALIZATION_MAP.get(dynamicDate.getAfterDate());
                deserializationDynamicDate.deserialization(couponTemplate,dynamicDate);
            }
        }
    }

    @Override
    public void onApplicationEvent(ApplicationStartedEvent applicationStartedEvent) {
        ApplicationContext context = applicationStartedEvent.getApplicationContext();
        // The keys of this map are bean names; they are replaced by each bean's support-day value
        // when copied.
        Map<String, IDeserializationDynamicDateExtItem> smap = context.getBeansOfType(IDeserializationDynamicDateExtItem.class);
        smap.keySet().stream().forEach(k -> {
            IDeserializationDynamicDateExtItem impl = smap.get(k);
            // If two beans report the same support day, the map keeps only the one iterated last.
            DESERIALIZATION_MAP.put(impl.getSupportAfterDay(), impl);
        });
    }
}
