package com.brasanor.yundt.cube.center.scheduler.biz.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * 任务实例统计项: 实例的状态与创建的日、小时
 */
@Getter
@Setter
public class TaskInstStatVo {

    /** 任务实例id */
    private Long id;

    /** 状态 */
    private String status;

    /** 创建小时, HH */
    private String hour;

    /** 创建日期, yyyy-MM-dd */
    private String day;
}
