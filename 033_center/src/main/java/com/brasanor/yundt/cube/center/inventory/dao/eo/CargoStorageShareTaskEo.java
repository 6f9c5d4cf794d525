/*
 * Maps table in_cargo_storage_share_task: a task's name, type, status, remark and result as
 * strings.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_cargo_storage_share_task")
public class CargoStorageShareTaskEo extends CubeBaseEo {
    @Column(name = "task_remark")
    private String taskRemark;

    @Column(name = "task_result")
    private String taskResult;

    @Column(name = "task_name")
    private String taskName;

    /**
     * task_code is a Long, unlike the string codes elsewhere in these entities, so it cannot hold
     * leading zeros or letters.
     */
    @Column(name = "task_code")
    private Long taskCode;

    @Column(name = "task_type")
    private String taskType;

    @Column(name = "task_status")
    private String taskStatus;
}
