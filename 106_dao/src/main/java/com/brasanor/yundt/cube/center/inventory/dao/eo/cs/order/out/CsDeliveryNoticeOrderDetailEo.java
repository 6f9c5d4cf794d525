/*
 * Maps a line of the cs_delivery_notice_order_detail table to a Lombok bean. It links the line to
 * a document number, a pre-order number and a trade order item id, and holds cargo, batch and the
 * planned and waiting quantities.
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
@Table(name = "cs_delivery_notice_order_detail")
public class CsDeliveryNoticeOrderDetailEo extends CubeBaseEo {
    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "batch")
    private String batch;

    /**
     * tradeOrderItemId and activityId are Long wrappers, so they are null when unset rather than
     * 0.
     */
    @Column(name = "trade_order_item_id")
    private Long tradeOrderItemId;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    @Column(name = "wait_quantity")
    private BigDecimal waitQuantity;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_name")
    private String cargoName;

    public static CsDeliveryNoticeOrderDetailEo newInstance() {
        return new CsDeliveryNoticeOrderDetailEo();
    }
}
