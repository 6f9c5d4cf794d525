package com.brasanor.yundt.cube.center.scheduler.dao.das;

import com.brasanor.yundt.cube.center.scheduler.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;

import org.springframework.stereotype.Repository;

/**
 * das
 */
@Repository
public class TaskInstShardDas extends AbstractBaseDas<TaskInstShardEo, String> {

}
