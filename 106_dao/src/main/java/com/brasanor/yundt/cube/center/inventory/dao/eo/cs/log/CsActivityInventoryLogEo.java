/*
 * Maps the cs_activity_inventory_log table, which records one change to activity inventory. Each
 * row holds the before, change and after values of balance, available, preempt and completed. It
 * also carries warehouse, shop, cargo, suit and activity identity, plus the source of the change.
 * Callers create a row with newInstance and fill each field through the Lombok setters, and the
 * class computes nothing.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_activity_inventory_log")
public class CsActivityInventoryLogEo extends CubeBaseEo {
    /**
     * The before, change and after columns for each measure are set separately. This class does
     * not compute the after value from the other two; each value is stored as set.
     */
    @Column(name = "before_balance")
    private BigDecimal beforeBalance;

    @Column(name = "before_available")
    private BigDecimal beforeAvailable;

    @Column(name = "before_preempt")
    private BigDecimal beforePreempt;

    @Column(name = "change_preempt")
    private BigDecimal changePreempt;

    @Column(name = "after_preempt")
    private BigDecimal afterPreempt;

    @Column(name = "before_completed")
    private BigDecimal beforeCompleted;

    @Column(name = "change_completed")
    private BigDecimal changeCompleted;

    @Column(name = "after_completed")
    private BigDecimal afterCompleted;

    @Column(name = "after_balance")
    private BigDecimal afterBalance;

    @Column(name = "after_available")
    private BigDecimal afterAvailable;

    @Column(name = "source_type")
    private String sourceType;

    @Column(name = "change_available")
    private BigDecimal changeAvailable;

    @Column(name = "change_time")
    private Date changeTime;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "suit_code")
    private String suitCode;

    @Column(name = "suit_name")
    private String suitName;

    @Column(name = "activity_type")
    private String activityType;

    @Column(name = "activity_code")
    private String activityCode;

    @Column(name = "activity_name")
    private String activityName;

    @Column(name = "art_no")
    private String artNo;

    /**
     * activityNum is a BigDecimal column, independent of the change columns.
     */
    @Column(name = "activity_num")
    private BigDecimal activityNum;

    @Column(name = "batch")
    private String batch;

    @Column(name = "change_balance")
    private BigDecimal changeBalance;

    /**
     * This is a boxed Integer, read and written through getIsGift and setIsGift.
     */
    @Column(name = "is_gift")
    private Integer isGift;

    @Column(name = "source_no")
    private String sourceNo;

    @Column(name = "activity_id")
    private Long activityId;

    /**
     * This field is stored as free text, and the class accepts any value.
     */
    @Column(name = "in_out_flag")
    private String inOutFlag;

    /**
     * Returns a new, empty log row in which every BigDecimal field starts as null rather than
     * zero.
     */
    public static CsActivityInventoryLogEo newInstance() {
        return new CsActivityInventoryLogEo();
    }
}
