/*
 * Maps a line of the cs_receive_notice_order_detail table, with Lombok accessors for the cargo
 * identity and the planned and waiting quantities.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_receive_notice_order_detail")
public class CsReceiveNoticeOrderDetailEo extends CubeBaseEo {
    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "art_no")
    private String artNo;

    /**
     * planQuantity and waitQuantity are independent BigDecimal fields; setting one does not update
     * the other.
     */
    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    @Column(name = "wait_quantity")
    private BigDecimal waitQuantity;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_name")
    private String cargoName;

    /**
     * Returns a fresh instance with every field declared here set to null.
     */
    public static CsReceiveNoticeOrderDetailEo newInstance() {
        return new CsReceiveNoticeOrderDetailEo();
    }
}
