/*
 * Runs action bean methods by reflection and fills or reads fields on their parameter and result
 * objects. exec invokes a single-argument method and sorts failures into rethrown runtime
 * exceptions or wrapped BizExceptions. setInputParamProperty writes configured values into the
 * input object from the node's name:value setting and then from the instance's property list.
 * getExeResult turns one field of a result into a string.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.InputParamProperty;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.FlowRefectionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MethodExecute {

    private static final Logger logger = LoggerFactory.getLogger(MethodExecute.class);

    /**
     * The method must take exactly one argument, as only param is passed.
     */
    public Object exec(Method actionBeanMethod, Object exeObject, Object param) {
        try {
            //执行方法
            return actionBeanMethod.invoke(exeObject, param);

        } catch (IllegalAccessException e) {
            logger.error("方法执行异常{}", actionBeanMethod.getName(), e);
            throw new BizException("方法执行异常");
        } catch (InvocationTargetException e) {
            // Runtime exceptions thrown by the target reach the caller unchanged, so callers see
            // the business exception itself; checked ones are logged and replaced by a generic
            // BizException.
            if (e.getTargetException() instanceof RuntimeException) {
                throw (RuntimeException) e.getTargetException();
            }
            logger.error("方法执行异常", actionBeanMethod.getName(), e.getTargetException());
            throw new BizException("方法执行异常");

        }
    }

    public void setInputParamProperty(Object inputParam, FlowInstance context){
        // A null input leaves nothing to fill, so both configuration sources are ignored.
        if(inputParam==null){
            return;
        }
        if(StringUtils.isNotEmpty(context.getActionNode().getSetInputParamProperty())){
            // The setting must contain a colon or split[1] throws; "status:1" sets field status
            // from "1", and anything after a second colon is dropped.
            String[] split = context.getActionNode().getSetInputParamProperty().split(":");
            String fieldName = split[0];
            String value = split[1];

            // Only fields declared on the input's own class are matched; inherited fields are
            // never set.
            Field[] fields = inputParam.getClass().getDeclaredFields();
            if(fields == null){
                return;
            }
            for(Field field : fields){
                if(field.getName().equals(fieldName)){
                    field.setAccessible(true);
                    FlowRefectionUtil.setValue(field,inputParam,value);
                }
            }
        }
        // Applied after the single name:value setting, so a list entry for the same field
        // overwrites that value.
        if(CollectionUtils.isNotEmpty(context.getInputParamPropertyList())){
            for(InputParamProperty inputParamProperty : context.getInputParamPropertyList()){
                Field[] fields = inputParam.getClass().getDeclaredFields();
                if(fields == null){
                    return;
                }
                for(Field field : fields){
                    if(field.getName().equals(inputParamProperty.getFiled())){
                        field.setAccessible(true);
                        FlowRefectionUtil.setValue(field,inputParam,inputParamProperty.getValue());
                    }
                }
            }
        }
    }

    /**
     * Returns null when the field holds null, otherwise its toString, e.g. an Integer 2 gives "2".
     */
    public String getExeResult(Object result, Field field) {
        field.setAccessible(true);
        Object o = null;
        try {
            o = field.get(result);
            if(o==null){
                return null;
            }else {
                return o.toString();
            }
        } catch (IllegalAccessException e) {
            logger.error("返回结果有误",e);
            throw new BizException("获取返回结果错误");
        }
    }
}
