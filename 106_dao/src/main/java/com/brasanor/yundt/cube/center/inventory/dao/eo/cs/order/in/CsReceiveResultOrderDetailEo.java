/*
 * Maps a line of the cs_receive_result_order_detail table to a Lombok bean. It records the cargo,
 * activity id, batch with its produce and expire dates, and the BigDecimal quantity of that line.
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
@Table(name = "cs_receive_result_order_detail")
public class CsReceiveResultOrderDetailEo extends CubeBaseEo {
    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "batch")
    private String batch;

    /**
     * produceTime and expireTime are independent Date fields; nothing here checks that one comes
     * before the other, and both may be null.
     */
    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_name")
    private String cargoName;

    public static CsReceiveResultOrderDetailEo newInstance() {
        return new CsReceiveResultOrderDetailEo();
    }
}
