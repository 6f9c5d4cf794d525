package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;

import java.util.Map;

/**
 * <p>Description: 加载条件模板接口</p>
 */
public interface ILoadConditionTemplate {

    /**
     * <p>Description: 加载处理条件类</p>
     *
     * @param define          条件模板定义
     * @param activityParams  参与参数
     * @return void
     */
    void load(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> activityParams, int expire);

    /**
     * <p>Description: 重载</p>
     *
     * @param activityParams  参与参数
     * @return void
     */
    default void reload(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> activityParams, int expire) {
        // By default a reload is just a fresh load with the same arguments, expire included;
        // implementations override this when reloading must differ.
        this.load(define, conditionRespDto, activityParams, expire);
    }
}
