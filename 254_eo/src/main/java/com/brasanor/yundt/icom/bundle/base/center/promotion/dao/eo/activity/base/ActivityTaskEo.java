/*
 * Maps one mk_activity_task row, which links an activity id to a task id and records an Integer
 * taskType. Lombok gives accessors and equality that includes the superclass fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_activity_task table shared by its entity. */
@Table(name = "mk_activity_task")
@Data
@EqualsAndHashCode(callSuper = true)
public class ActivityTaskEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    /**
     * Factory that returns this subtype from the inherited newInstance(Class).
     */
    public static ActivityTaskEo newInstance() {
        return newInstance(ActivityTaskEo.class);
    }

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "task_id")
    private Long taskId;

    @Column(name = "task_type")
    private Integer taskType;

}
