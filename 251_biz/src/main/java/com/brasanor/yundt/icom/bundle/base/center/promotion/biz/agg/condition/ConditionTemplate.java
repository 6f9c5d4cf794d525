package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;

import java.util.List;

/**
 *
 * 活动配置模板接口
 *
 */
public interface ConditionTemplate {

    /**
     * 条件类型
     */
    long getConditionTemplateId();

    /**
     * 规则类型
     */
    long getRuleId();



    /**
     * 是否支持该活动
     */
    boolean support(ActivityType type);

    /**
     *
     * DTO转换成配置DTO
     */
    <T extends BaseActivityDto> ConditionReqDto convertToCondition(T dto);

    /**
     *
     * 解析配置
     */
    <T extends BaseActivityDto> void parseCondition(List<ConditionRespDto> respDtos, T dto);
}
