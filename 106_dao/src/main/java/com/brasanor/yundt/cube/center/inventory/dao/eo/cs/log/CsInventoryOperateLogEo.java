/*
 * Maps the cs_inventory_operate_log table, a single-figure record of an inventory operation.
 * Instead of before and after values, it stores a change type and one change amount. Each row also
 * carries warehouse, cargo, batch and source identity. Rows come from newInstance and are filled
 * through Lombok setters.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_operate_log")
public class CsInventoryOperateLogEo extends CubeBaseEo {
    @Column(name = "source_table_name")
    private String sourceTableName;

    @Column(name = "batch")
    private String batch;

    @Column(name = "change_type")
    private String changeType;

    /**
     * This is the only quantity column, and this class does not interpret it together with
     * changeType or inOutFlag.
     */
    @Column(name = "change_inventory")
    private BigDecimal changeInventory;

    /**
     * version is a String here, matching CsInventoryLogEo rather than the Integer version in
     * CsPhysicsInventoryBalanceEo.
     */
    @Column(name = "version")
    private String version;

    @Column(name = "change_time")
    private Date changeTime;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "batch_type")
    private String batchType;

    @Column(name = "source_type")
    private String sourceType;

    @Column(name = "source_no")
    private String sourceNo;

    @Column(name = "remark")
    private String remark;

    @Column(name = "in_out_flag")
    private String inOutFlag;

    /**
     * Returns a fresh, empty row on each call.
     */
    public static CsInventoryOperateLogEo newInstance() {
        return new CsInventoryOperateLogEo();
    }
}
