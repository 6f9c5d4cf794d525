/*
 * Reuses the today serializer's validation and storage under key 2. Because getType returns 2, the
 * parent writes afterDate 2.
 */
package com.brasanor.yundt.module.marketing.biz.impl.serializa;

import org.springframework.stereotype.Component;

/**
 * <p>次日有效</p>
 */
@Component
public class SerializeCouPonUseTimeValueByNextDay extends SerializeCouPonUseTimeValueByToday {
    private static final Integer TYPE = 2;
    @Override
    public Integer getType() {
        return TYPE;
    }
}
