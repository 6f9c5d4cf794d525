/*
 * Maps one row of cs_rel_share_inventory. The row holds balance, preempt and available amounts for
 * one SKU, keyed by a share warehouse type and code and a receiving warehouse code.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_rel_share_inventory")
public class RelShareInventoryEo extends CubeBaseEo {
    @Column(name = "share_warehouse_type")
    private String shareWarehouseType;

    @Column(name = "share_warehouse_code")
    private String shareWarehouseCode;

    @Column(name = "receive_warehouse_code")
    private String receiveWarehouseCode;

    /**
     * The field is named cargoCode but is stored in column sku_code, so string-based filters must
     * name sku_code.
     */
    @Column(name = "sku_code")
    private String cargoCode;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "available")
    private BigDecimal available;

    /**
     * This is a version number held alongside the amounts. Nothing in the shown code reads or
     * increments it.
     */
    @Column(name = "version")
    private Integer version;
}
