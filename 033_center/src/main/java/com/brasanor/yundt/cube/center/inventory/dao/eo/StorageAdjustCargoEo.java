/*
 * Maps in_storage_adjust_cargo rows, one cargo line of an adjustment on top of the inherited cargo
 * id. A line names its adjustment by storageAdjustNo, the number StdStorageAdjustEo keeps, and
 * repeats cargo and client details so it reads on its own.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_adjust_cargo")
public class StorageAdjustCargoEo extends StdStorageAdjustCargoEo {
    @Column(name = "storage_adjust_no")
    private String storageAdjustNo;

    @Column(name = "client_id")
    private Long clientId;

    /**
     * BigDecimal quantity; this class sets no sign or scale rule.
     */
    @Column(name = "adjust_num")
    private BigDecimal adjustNum;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "cargo_no")
    private String cargoNo;

    @Column(name = "cargo_bar_code")
    private String cargoBarCode;

    @Column(name = "client_name")
    private String clientName;

    @Column(name = "stock_type")
    private String stockType;

    public static StorageAdjustCargoEo newInstance() {
        return new StorageAdjustCargoEo();
    }
}
