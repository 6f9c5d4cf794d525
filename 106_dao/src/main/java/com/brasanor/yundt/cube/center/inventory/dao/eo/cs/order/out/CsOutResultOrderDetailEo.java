/*
 * Maps a line of the cs_out_result_order_detail table to a Lombok bean that ties a cargo, batch
 * and BigDecimal quantity to a document number and a trade order item id.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_out_result_order_detail")
public class CsOutResultOrderDetailEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "batch")
    private String batch;

    /**
     * tradeOrderItemId is a Long, so comparing two values with == checks identity outside the
     * small cached range; use equals.
     */
    @Column(name = "trade_order_item_id")
    private Long tradeOrderItemId;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_name")
    private String cargoName;

    public static CsOutResultOrderDetailEo newInstance() {
        return new CsOutResultOrderDetailEo();
    }
}
