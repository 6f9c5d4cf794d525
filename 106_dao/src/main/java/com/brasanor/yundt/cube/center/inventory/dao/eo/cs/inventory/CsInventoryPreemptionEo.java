package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_preemption")
public class CsInventoryPreemptionEo extends CubeBaseEo {
    @Column(name = "preempt_num")
    private BigDecimal preemptNum;

    @Column(name = "display")
    private Integer display;

    @Column(name = "activity_flag")
    private Integer activityFlag;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "source_type")
    private String sourceType;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "source_no")
    private String sourceNo;

    @Column(name = "valid")
    private String valid;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "batch_type")
    private String batchType;

    @Column(name = "is_gift")
    private Integer isGift;

    @Column(name = "activity_type")
    private String activityType;

    @Column(name = "remark")
    private String remark;

    @Column(name = "less_num")
    private BigDecimal lessNum;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "document_code")
    private String documentCode;

    @Column(name = "document_name")
    private String documentName;

    public static CsInventoryPreemptionEo newInstance() {
        return new CsInventoryPreemptionEo();
    }
}
