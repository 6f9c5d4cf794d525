/*
 * Maps a line of the cs_out_planned_order_detail table to a Lombok bean. It holds cargo, batch,
 * dates, status and five BigDecimal quantities: plan, wait, done, cancel and difference.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_out_planned_order_detail")
public class CsOutPlannedOrderDetailEo extends CubeBaseEo {
    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "wait_quantity")
    private BigDecimal waitQuantity;

    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    @Column(name = "cancel_quantity")
    private BigDecimal cancelQuantity;

    /**
     * differenceQuantity is stored, not computed: no code here derives it from the other
     * quantities, so it changes only when set.
     */
    @Column(name = "difference_quantity")
    private BigDecimal differenceQuantity;

    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "remark")
    private String remark;

    @Column(name = "item_status")
    private String itemStatus;

    /**
     * initFlag is an Integer wrapper and may be null; compare it with equals or a null check
     * rather than unboxing.
     */
    @Column(name = "init_flag")
    private Integer initFlag;

    public static CsOutPlannedOrderDetailEo newInstance() {
        return new CsOutPlannedOrderDetailEo();
    }
}
