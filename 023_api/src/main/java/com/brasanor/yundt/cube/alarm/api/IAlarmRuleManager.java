/*
 * Contract for reading and storing alarm rules by a type key.
 */
package com.brasanor.yundt.cube.alarm.api;

import com.brasanor.yundt.cube.alarm.domain.AlarmRule;

/**
 * 获取某个项目的预警规则
 */

public interface IAlarmRuleManager {

    /**
     * 要求就算没有找到对应的数据 AlarmRule的类型一定要返回对象，不然就不知道回回到什么类型的默认处理规则上去
     *
     * @param type
     * @return 可能不存在返回null，但一定要是AlarmRule对象，否则不知道回到哪个类别
     */
    AlarmRule getRule(String type);

    /**
     * Stores a rule for later lookup via getRule.
     */
    void save(AlarmRule rule);
}
