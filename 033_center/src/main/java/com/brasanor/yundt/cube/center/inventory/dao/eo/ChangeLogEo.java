/*
 * Maps table in_change_log, rows recording a quantity change for a cargo in a warehouse and batch
 * as old_num, change_num and new_num, along with client, type, order type and a relevance_no, plus
 * cargo and warehouse names and codes.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_change_log")
public class ChangeLogEo extends CubeBaseEo {
    @Column(name = "relevance_no")
    private String relevanceNo;

    /**
     * warehouse_id is a String here although BillEo and others map warehouse_id as Long, so joins
     * or lookups across them need conversion.
     */
    @Column(name = "warehouse_id")
    private String warehouseId;

    @Column(name = "old_num")
    private BigDecimal oldNum;

    @Column(name = "change_num")
    private BigDecimal changeNum;

    @Column(name = "new_num")
    private BigDecimal newNum;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "client_id")
    private Long clientId;

    @Column(name = "warehouse_sub_type")
    private Integer warehouseSubType;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "cargo_no")
    private String cargoNo;

    @Column(name = "type")
    private Integer type;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "cargo_bar_code")
    private String cargoBarCode;

    @Column(name = "client_name")
    private String clientName;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "batch")
    private String batch;
}
