/*
 * Maps a line of the cs_delivery_result_order_detail table to a Lombok bean holding the document
 * and relevance numbers, cargo identity, activity id, batch and a BigDecimal quantity.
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
@Table(name = "cs_delivery_result_order_detail")
public class CsDeliveryResultOrderDetailEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    /**
     * BigDecimal is immutable, so arithmetic on quantity must use add or subtract and keep the
     * returned result.
     */
    @Column(name = "quantity")
    private BigDecimal quantity;

    public static CsDeliveryResultOrderDetailEo newInstance() {
        return new CsDeliveryResultOrderDetailEo();
    }
}
