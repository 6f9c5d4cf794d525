/*
 * Maps the cs_inventory_adjust_detail table, one adjustment line tied to a document number, with
 * cargo, batch and amount. Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_adjust_detail")
public class CsInventoryAdjustDetailEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "adjust_num")
    private BigDecimal adjustNum;

    @Column(name = "batch")
    private String batch;

    /**
     * isAdd is kept apart from adjustNum, and this class does not combine the two. The boxed value
     * may be null.
     */
    @Column(name = "is_add")
    private Integer isAdd;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;
}
