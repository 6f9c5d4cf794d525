/*
 * Base class for rule actions in the engine. The static execute resolves the concrete action
 * through getAction. getAction reads the template's JSON definition, loads the named class, checks
 * that it extends ActionTemplate and fetches that class's bean from the Spring context, so each
 * action class must be a registered bean. execute then parses the configured action parameters,
 * runs the inherited validateParams on the engine parameters, and calls the subclass's
 * four-argument execute.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SpringContextHelper;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

/**
 *
 * @Description 规则动作抽象类
 */
public abstract class ActionTemplate extends Template<ActionExtensionPoint, ActionTemplateRespDto, ActionRespDto> {

    private static final Logger logger = LoggerFactory.getLogger(ActionTemplate.class);

    /**
     * @Description 初始化参数时校验配置参数，由子类重写此方法
     *
     * @param actionTemplateDto
     * @param actionDto
     */
    public void validateConfigParams(ActionTemplateRespDto actionTemplateDto, ActionRespDto actionDto)
            throws ProBizException {
    }

    /**
     * 返回action实体
     *
     * @param actionTemplateDto
     * @return
     */
    public static ActionTemplate getAction(ActionTemplateRespDto actionTemplateDto) {
        String actionDefine = actionTemplateDto.getActionDefine();

        // 规则元素配置定义
        TemplateDefine actionTemplateDefine = JSON.parseObject(actionDefine, TemplateDefine.class);

        String loadClass = actionTemplateDefine.getLoadClass();
        Class<?> clazz;
        try {
            clazz = ClassUtils.forName(loadClass, ActionTemplate.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            logger.error("Can't find the action class. {}", actionDefine, e);
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR
                    .format("动作模板{}找不到类{}")
                    .format(String.valueOf(actionTemplateDto.getId()), loadClass));
        }

        // 检查类的类型
        if (!ActionTemplate.class.isAssignableFrom(clazz)) {
            logger.error("The action class must be extend the ActionTemplate. {}", actionDefine);
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR
                    .format("动作模板{}类{}不是ActionTemplate实例")
                    .format(String.valueOf(actionTemplateDto.getId()), loadClass));
        }
        // 实例化规则类
        return (ActionTemplate) SpringContextHelper.getBean(clazz);
    }

    public static <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplate, ActionRespDto actionDto,
            T params) {

        ActionTemplate action = getAction(actionTemplate);

        Map<String, ?> actionParams;
        // Null or empty parameter text becomes an empty map instead of null.
        if (!StringUtils.isEmpty(actionDto.getActionParams())) {
            actionParams = JSON.parseObject(actionDto.getActionParams(), Map.class);
        }else{
            actionParams = new HashMap<>(16);
        }

        // Validation runs before the action, so an exception thrown there stops the action from
        // running.
        action.validateParams(params);
        return action.execute(actionTemplate, actionDto, params, actionParams);
    }

    /**
     * 执行动作
     *
     * @param actionTemplate
     * @param actionParams
     * @param actionDto
     * @return
     */
    @Override
    public abstract <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplate,
            ActionRespDto actionDto, T params, Map<String, ?> actionParams);

}
