package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_activity_inventory")
public class CsActivityInventoryEo extends CubeBaseEo {
    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "activity_name")
    private String activityName;

    @Column(name = "activity_code")
    private String activityCode;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "activity_num")
    private BigDecimal activityNum;

    @Column(name = "suit_code")
    private String suitCode;

    @Column(name = "suit_name")
    private String suitName;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "is_gift")
    private Integer isGift;

    @Column(name = "finish_flag")
    private String finishFlag;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "batch")
    private String batch;

    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "completed")
    private BigDecimal completed;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "negative_validate")
    private Integer negativeValidate;

    public static CsActivityInventoryEo newInstance() {
        return new CsActivityInventoryEo();
    }
}
