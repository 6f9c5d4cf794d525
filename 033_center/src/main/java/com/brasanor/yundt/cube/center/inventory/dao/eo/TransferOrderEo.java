/*
 * Maps in_transfer_order headers for moving stock from an out side to an in side, each side given
 * by a physical warehouse id, a logic warehouse id and a storage id. The order carries an integer
 * status and type, separate text statuses for the out and in sides, audit time, person and
 * description, and a diffOrderId reference. This class does not keep the overall status in step
 * with outStatus and inStatus.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_transfer_order")
public class TransferOrderEo extends CubeBaseEo {
    @Column(name = "out_physical_warehouse_id")
    private Long outPhysicalWarehouseId;

    @Column(name = "out_logic_warehouse_id")
    private Long outLogicWarehouseId;

    @Column(name = "in_physical_warehouse_id")
    private Long inPhysicalWarehouseId;

    @Column(name = "in_logic_warehouse_id")
    private Long inLogicWarehouseId;

    @Column(name = "out_storage_id")
    private Long outStorageId;

    @Column(name = "in_storage_id")
    private Long inStorageId;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "status")
    private Integer status;

    @Column(name = "type")
    private Integer type;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "audit_person")
    private String auditPerson;

    @Column(name = "diff_order_id")
    private Long diffOrderId;

    @Column(name = "audit_desc")
    private String auditDesc;

    @Column(name = "out_status")
    private String outStatus;

    @Column(name = "in_status")
    private String inStatus;
}
