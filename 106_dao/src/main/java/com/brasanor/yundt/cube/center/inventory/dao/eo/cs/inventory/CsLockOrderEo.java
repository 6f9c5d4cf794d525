package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_lock_order")
public class CsLockOrderEo extends CubeBaseEo {
    @Column(name = "current_lock_quantity")
    private BigDecimal currentLockQuantity;

    @Column(name = "number")
    private Integer number;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "remark")
    private String remark;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "is_near_overdue")
    private Integer isNearOverdue;

    @Column(name = "inventory_day")
    private Integer inventoryDay;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "log_status")
    private String logStatus;

    public static CsLockOrderEo newInstance() {
        return new CsLockOrderEo();
    }
}
