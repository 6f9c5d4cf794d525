package com.brasanor.yundt.cube.center.scheduler.biz.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * 新增任务实例的内容
 */
@Getter
@Setter
public class TaskInstVo {

    /** 任务id */
    private Long taskId;

    /** 任务批次实例id */
    private Long taskBatchInstId;

    /** 状态 */
    private String status;
}
