package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_adjustment_inventory_audit")
public class AdjustmentInventoryAuditEo extends CubeBaseEo {
    @Column(name = "adjustment_no")
    private String adjustmentNo;

    @Column(name = "audit_status")
    private String auditStatus;

    @Column(name = "audit_remark")
    private String auditRemark;

    @Column(name = "in_out_order")
    private Boolean inOutOrder;
}
