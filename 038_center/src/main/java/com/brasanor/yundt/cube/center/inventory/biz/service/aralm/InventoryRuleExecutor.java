/*
 * Fills in the message text of each alarm raised by the inventory rule and leaves every other
 * alarm field as the caller set it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.aralm;

import com.brasanor.cube.utils.rules.RuleResultSet;
import com.brasanor.yundt.cube.alarm.api.constant.AlarmReceiverContentVariablesKey;
import com.brasanor.yundt.cube.alarm.client.rule.AbstractAlarmRuleExecutor;
import com.brasanor.yundt.cube.alarm.domain.Alarm;

import org.springframework.stereotype.Component;

/**
 * 预警规则执行
 */
@Component
public class InventoryRuleExecutor extends AbstractAlarmRuleExecutor {

    @Override
    public Alarm buildAlarm(Alarm alarm, RuleResultSet ruleResultSet) {
        // The text combines the receiver phone variable key, the alarm's sub-rule name and its
        // refId (the cargo code), and it is set on the same alarm object that is returned.
        alarm.setContent(
                "尊敬的" + AlarmReceiverContentVariablesKey.PHONE + "您好，您有1条" + alarm.getSubRuleName() + "的预警信息待处理，货品号为：" + alarm.getRefId() + "，请及时处理。");

        return alarm;
    }

}
