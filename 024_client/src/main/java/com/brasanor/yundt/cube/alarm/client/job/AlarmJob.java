/*
 * Adapts AlarmClient to the scheduler's single-tuple event, so that each scheduled task runs one
 * alarm check and reports its outcome through execute's return value.
 */
package com.brasanor.yundt.cube.alarm.client.job;

import com.brasanor.cube.utils.rules.RuleExecException;
import com.brasanor.yundt.cube.alarm.client.AlarmClient;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlarmJob extends SingleTupleScheduleEvent {

    private final static Logger log = LoggerFactory.getLogger(AlarmJob.class);

    private AlarmClient alarmClient;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    /**
     * Returns false only on RuleExecException; any runtime exception from the client propagates
     * out of this method.
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        log.info("AlarmJob start Alarm...");
        try {
            alarmClient.run();
        } catch (RuleExecException e) {
            log.error("alarm client run Exception:{}", e);
            return false;
        }
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }

    public AlarmJob(AlarmClient alarmClient) {
        this.alarmClient = alarmClient;
    }

    /**
     * Runs the same check outside the scheduler, and because nothing is returned, failures are
     * only logged.
     */
    public void startAlarm() {
        try {
            alarmClient.run();

        } catch (RuleExecException e) {
            log.error("alarm client run Exception:{}", e);
        }
    }

}
