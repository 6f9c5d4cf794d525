/*
 * Maps one line of the cs_other_storage_order_detail table. Lombok generates a getter and setter
 * for every field, and each field is bound to the column named in its @Column annotation.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_other_storage_order_detail")
public class CsOtherStorageOrderDetailEo extends CubeBaseEo {
    @Column(name = "other_order_no")
    private String otherOrderNo;

    @Column(name = "batch")
    private String batch;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "specification")
    private String specification;

    @Column(name = "volume")
    private BigDecimal volume;

    /**
     * finishQuantity is its own column, stored next to quantity, and nothing in this class updates
     * one from the other.
     */
    @Column(name = "finish_quantity")
    private BigDecimal finishQuantity;
}
