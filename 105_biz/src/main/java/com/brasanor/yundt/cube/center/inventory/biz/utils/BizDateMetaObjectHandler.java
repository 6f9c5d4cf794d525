/*
 * MyBatis-Plus insert hook that stamps a bizDate property with the current time when the entity
 * has a setter for it and its value is still empty; the update hook does nothing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 业务时间设置默认值处理器
 */
@Component
public class BizDateMetaObjectHandler implements MetaObjectHandler {

    private static Logger logger = LoggerFactory.getLogger(BizDateMetaObjectHandler.class);

    @Override
    public void insertFill(MetaObject metaObject) {
        // The guard keeps the JSON serialisation of the whole meta object off the insert path when
        // debug logging is off.
        if(logger.isDebugEnabled()){
            logger.debug("业务时间insert设置默认值处理器：{}", JSON.toJSONString(metaObject));
        }
        try {
            if (metaObject.hasSetter("bizDate") && ObjectUtil.isEmpty(metaObject.getValue("bizDate"))) {
                fillStrategy(metaObject, "bizDate", new Date());
            }
        }catch (Exception e){
            // Any failure is logged and swallowed, so a problem with bizDate never aborts the
            // insert itself.
            logger.error("业务时间insert设置默认值处理器异常");
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public void updateFill(MetaObject metaObject) {

    }
}
