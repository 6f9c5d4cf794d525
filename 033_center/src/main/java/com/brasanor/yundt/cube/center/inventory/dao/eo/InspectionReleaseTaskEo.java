/*
 * Maps table in_inspection_release_task, rows holding a task_no and an inspection_release_no with
 * a string status, the sku code, name and batch, and a remark.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_inspection_release_task")
public class InspectionReleaseTaskEo extends CubeBaseEo {
    /**
     * status is a String, unlike the Integer status of BillEo.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "inspection_release_no")
    private String inspectionReleaseNo;

    @Column(name = "task_no")
    private String taskNo;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "batch")
    private String batch;

    @Column(name = "remark")
    private String remark;
}
