/*
 * Maps in_transfer_order_detail lines, adding to the inherited cargo id the owning order's id, a
 * BigDecimal quantity and copies of the cargo's descriptors. orderId is a plain Long column;
 * nothing here checks that it matches a TransferOrderEo row.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_transfer_order_detail")
public class TransferOrderDetailEo extends StdTransferOrderDetailEo {
    @Column(name = "order_id")
    private Long orderId;

    @Column(name = "num")
    private BigDecimal num;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "cargo_art_no")
    private String cargoArtNo;

    @Column(name = "cargo_bar_code")
    private String cargoBarCode;

    @Column(name = "cargo_customer_no")
    private String cargoCustomerNo;

    public static TransferOrderDetailEo newInstance() {
        return new TransferOrderDetailEo();
    }
}
