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
@Table(name = "cs_logic_inventory")
public class CsLogicInventoryEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "is_gift")
    private Integer isGift;

    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "activity_allocate")
    private BigDecimal activityAllocate;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "negative_validate")
    private Integer negativeValidate;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "future_in")
    private BigDecimal futureIn;

    @Column(name = "future_retreat")
    private BigDecimal futureRetreat;

    @Column(name = "lock_inventory")
    private BigDecimal lockInventory;

    public static CsLogicInventoryEo newInstance() {
        return new CsLogicInventoryEo();
    }
}
