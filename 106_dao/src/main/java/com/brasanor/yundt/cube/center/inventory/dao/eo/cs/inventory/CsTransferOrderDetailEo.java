/*
 * Maps the cs_transfer_order_detail table, a transfer order line. It carries cargo identity, batch
 * and date data, and separate counters for dispatch, inbound and outbound progress. Lombok
 * generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_transfer_order_detail")
public class CsTransferOrderDetailEo extends CubeBaseEo {
    @Column(name = "transfer_order_no")
    private String transferOrderNo;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    /**
     * productDate and dueDate are text columns, separate from the Date-typed expireTime and
     * produceTime fields; this class keeps no link between the two pairs.
     */
    @Column(name = "product_date")
    private String productDate;

    @Column(name = "due_date")
    private String dueDate;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "specification")
    private String specification;

    @Column(name = "dispatcher_status")
    private String dispatcherStatus;

    @Column(name = "dispatcher_quantity")
    private BigDecimal dispatcherQuantity;

    @Column(name = "weight")
    private BigDecimal weight;

    @Column(name = "done_in_quantity")
    private BigDecimal doneInQuantity;

    /**
     * Unlike the quantity fields, this one is a String, so numeric use needs a parse. For example,
     * new BigDecimal(value) throws NumberFormatException on non-numeric text.
     */
    @Column(name = "available_inventory")
    private String availableInventory;

    /**
     * The waiting and done counts for inbound and outbound are four independent columns, and
     * nothing here updates one when another changes.
     */
    @Column(name = "wait_in_quantity")
    private BigDecimal waitInQuantity;

    @Column(name = "wait_out_quantity")
    private BigDecimal waitOutQuantity;

    @Column(name = "done_out_quantity")
    private BigDecimal doneOutQuantity;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "art_no")
    private String artNo;
}
