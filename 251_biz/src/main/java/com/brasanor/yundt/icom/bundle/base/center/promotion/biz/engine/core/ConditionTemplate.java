/*
 * Resolves condition templates from stored JSON definitions and runs them. The static execute path
 * parses the template's define JSON and loads the class it names. It checks that the class extends
 * ConditionTemplate and gets the instance from SpringContextHelper. That instance validates the
 * engine params; the condition's own param JSON is then parsed into a map and passed with the
 * define, condition and params to the subclass's execute. validateConfigParams separately checks a
 * condition's param JSON against the params declared in the define, using Template.converter.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SpringContextHelper;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ClassUtils;

/**
 * <p>Description: 条件模板抽象类</p>
 */
public abstract class ConditionTemplate extends Template<ConditionExtensionPoint, TemplateDefine, ConditionRespDto> {

    private static final Logger logger = LoggerFactory.getLogger(ConditionTemplate.class);

    /** 积分抵扣互斥条件类名 **/
    public static final String CLASS_POINTDEDUCTMUTEXCONDITION = "com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.condition.PointDeductMutexCondition";

    /**
     * Subclasses decide here whether the condition holds; when reached through the static execute,
     * activityParams is the condition's parsed param JSON.
     */
    @Override
    public abstract <T extends EngineParams> boolean execute(TemplateDefine define,
                                                             ConditionRespDto conditionDto,
                                                             T params,
                                                             Map<String, ?> activityParams);

    /**
     * <p>Description: 校验模板的配置参数定义和配置的条件参数是否匹配</p>
     *
     * @param define          条件模板定义
     * @param conditionParams 条件配置参数
     * @return void
     */
    public static void validateConfigParams(TemplateDefine define, String conditionParams) throws ProBizException {
        // A null define skips every check, so validation passes without looking at
        // conditionParams.
        if (null != define) {
            JSONObject parsedParam = JSON.parseObject(conditionParams);
            // Text that parses to null is replaced by an empty object, so each declared param is
            // then checked as missing: optional ones pass, required ones still go through
            // conversion.
            JSONObject conditionParam = null != parsedParam ? parsedParam : new JSONObject();
            // Converted values are discarded; only the ProBizException from converter matters. For
            // example, a declared param "limit" of type int against {"limit":"abc"} fails with a
            // type conversion error.
            define.getParams().parallelStream().forEach(param -> {
                Object p = conditionParam.get(param.getName());
                converter(p, param, define.getLoadClass());
            });
        }
    }

    /**
     * 获取模板引擎
     *
     * @param conditionTemplateDto 条件模板
     * @return 条件模板实例
     */
    public static ConditionTemplate getCondition(ConditionTemplateRespDto conditionTemplateDto) {
        String conditionDefine = conditionTemplateDto.getConditionDefine();
        TemplateDefine conditionTemplateDefine = JSON.parseObject(conditionDefine, TemplateDefine.class);
        String loadClass = conditionTemplateDefine.getLoadClass();
        Class clazz = null;
        try {
            // The class name from the define is resolved with the class loader that loaded
            // ConditionTemplate.
            clazz = ClassUtils.forName(loadClass, ConditionTemplate.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // A missing class is logged with the whole define JSON and raised as
            // ENGINE_CONFIG_ERR, given the template id and class name.
            logger.error("Can't find the condition class. {}", conditionDefine, e);
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件模板{}找不到类{}").format(String.valueOf(conditionTemplateDto.getId()), loadClass));
        }
        // Rejects classes that exist but are not ConditionTemplate subtypes, before the cast
        // below.
        if (!ConditionTemplate.class.isAssignableFrom(clazz)) {
            logger.error("The condition class must be extend the ConditionTemplate. {}", conditionDefine);
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件模板{}类{}不是ConditionTemplate实例").format(String.valueOf(conditionTemplateDto.getId()), loadClass));
        }
        // The instance is looked up by class through SpringContextHelper rather than created here,
        // and nothing is cached in this class, so each call repeats the lookup.
        return (ConditionTemplate) SpringContextHelper.getBean(clazz);
    }

    /**
     * 条件引擎统一执行方法
     *
     * @param conditionTemplateDto 条件模板
     * @param conditionDto         条件
     * @param params               引擎参数
     * @param <T>                  引擎参数类型
     * @return 是否满足条件
     */
    public static <T extends EngineParams> boolean execute(ConditionTemplateRespDto conditionTemplateDto, ConditionRespDto conditionDto, T params) {
        ConditionTemplate condition = getCondition(conditionTemplateDto);
        // Runs before the condition params are parsed, so an override can reject the engine params
        // before the subclass's execute sees them.
        condition.validateParams(params);
        // fastjson's JSONObject is a Map, so the parsed condition params serve directly as
        // activityParams.
        Map<String, ?> activityParams = JSON.parseObject(conditionDto.getConditionParams());
        TemplateDefine define = JSON.parseObject(conditionTemplateDto.getConditionDefine(), TemplateDefine.class);
        // The subclass's four-argument execute gives the final result.
        return condition.execute(define, conditionDto, params, activityParams);
    }
}
