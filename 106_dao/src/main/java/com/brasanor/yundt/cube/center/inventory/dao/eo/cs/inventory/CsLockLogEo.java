package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_lock_log")
public class CsLockLogEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "type")
    private String type;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "log_status")
    private String logStatus;

    @Column(name = "current_quantity")
    private BigDecimal currentQuantity;

    public static CsLockLogEo newInstance() {
        return new CsLockLogEo();
    }
}
