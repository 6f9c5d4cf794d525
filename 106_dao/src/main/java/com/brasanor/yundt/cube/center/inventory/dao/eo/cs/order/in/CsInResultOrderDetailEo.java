/*
 * Maps a line of the cs_in_result_order_detail table to a Lombok-accessor bean holding cargo,
 * batch, dates and a BigDecimal quantity for each row.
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
@Table(name = "cs_in_result_order_detail")
public class CsInResultOrderDetailEo extends CubeBaseEo {
    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "quantity")
    private BigDecimal quantity;

    /**
     * isGift is an Integer, not a boolean, so it can be null; unboxing it into an int or testing
     * it in a condition without a null check throws NullPointerException.
     */
    @Column(name = "is_gift")
    private Integer isGift;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    public static CsInResultOrderDetailEo newInstance() {
        return new CsInResultOrderDetailEo();
    }
}
