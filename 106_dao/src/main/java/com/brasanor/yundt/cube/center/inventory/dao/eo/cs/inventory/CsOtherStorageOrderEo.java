/*
 * Maps a header row of the cs_other_storage_order table as a mutable bean whose accessors Lombok
 * generates. Its fields carry order numbers, consignee and address data, warehouse and customer
 * identity, and region codes with their names. It also holds the total quantity and total volume.
 * Callers set and read every value, and the class holds no logic of its own.
 */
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
@Table(name = "cs_other_storage_order")
public class CsOtherStorageOrderEo extends CubeBaseEo {
    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "consignee")
    private String consignee;

    @Column(name = "address")
    private String address;

    @Column(name = "type")
    private String type;

    @Column(name = "remark")
    private String remark;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "storage_order_no")
    private String storageOrderNo;

    @Column(name = "merge_order_no")
    private String mergeOrderNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    /**
     * This is a boxed Integer, so it is null when the column is null, and unboxing it to int
     * without a check throws a NullPointerException.
     */
    @Column(name = "no_batch")
    private Integer noBatch;

    @Column(name = "total_volume")
    private BigDecimal totalVolume;

    @Column(name = "organization")
    private String organization;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "biz_date")
    private Date bizDate;

    @Column(name = "order_src")
    private String orderSrc;

    /**
     * The business type is held as a numeric Long, while its display name lives in the separate
     * businessTypeName column; nothing in this class keeps the two in step.
     */
    @Column(name = "business_type")
    private Long businessType;

    @Column(name = "business_type_name")
    private String businessTypeName;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "phone")
    private String phone;

    /**
     * Each region level, whether province, city or area, stores a code and a name in separate
     * columns that are set independently.
     */
    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "province_name")
    private String provinceName;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "city_name")
    private String cityName;

    @Column(name = "area_code")
    private String areaCode;

    @Column(name = "area_name")
    private String areaName;

    @Column(name = "message")
    private String message;

    @Column(name = "source_system")
    private String sourceSystem;

    @Column(name = "string_code_result")
    private String stringCodeResult;

    /**
     * This is a java.util.Date stored alongside the text field stringCodeResult, and the two are
     * assigned separately.
     */
    @Column(name = "string_code_time")
    private Date stringCodeTime;
}
