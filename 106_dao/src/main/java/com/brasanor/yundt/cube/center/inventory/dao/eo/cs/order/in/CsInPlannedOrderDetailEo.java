/*
 * Holds one line of the cs_in_planned_order_detail table, with Lombok-generated accessors for each
 * mapped column. Quantities are BigDecimal for exact decimal values and times are java.util.Date.
 * initFlag and cargoId are wrapper types, so every field here can be null, and unboxing a null one
 * throws NullPointerException.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_in_planned_order_detail")
public class CsInPlannedOrderDetailEo extends CubeBaseEo {
    /**
     * Compare quantities with compareTo rather than equals, because BigDecimal.equals also checks
     * scale: 5.0 and 5.00 are unequal by equals, but compareTo returns 0.
     */
    @Column(name = "wait_quantity")
    private BigDecimal waitQuantity;

    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    @Column(name = "init_flag")
    private Integer initFlag;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "order_no")
    private String orderNo;

    /**
     * Date is mutable and the Lombok getter returns the stored reference, so changing the returned
     * object changes this entity.
     */
    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "cancel_quantity")
    private BigDecimal cancelQuantity;

    @Column(name = "overcharge_quantity")
    private BigDecimal overchargeQuantity;

    @Column(name = "item_status")
    private String itemStatus;

    @Column(name = "remark")
    private String remark;

    public static CsInPlannedOrderDetailEo newInstance() {
        return new CsInPlannedOrderDetailEo();
    }
}
