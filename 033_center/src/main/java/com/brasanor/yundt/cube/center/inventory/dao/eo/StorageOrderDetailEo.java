/*
 * Maps rows of in_storage_order_detail on top of StdStorageOrderDetailEo, copying the order's
 * context onto each detail row: warehouse, type and source each as a code beside a display name,
 * external order numbers, shipping data, weight, volume, times and the cargo's descriptors.
 * Category, type and orderSrc are Integer here, while StorageOrderEo maps columns of the same
 * names as String, so values moving between the two need converting.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_order_detail")
public class StorageOrderDetailEo extends StdStorageOrderDetailEo {
    @Column(name = "storage_no")
    private String storageNo;

    @Column(name = "category")
    private Integer category;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "type")
    private Integer type;

    /**
     * Stored beside the type code; nothing here keeps the two in step, so changing type alone
     * leaves typeName stale.
     */
    @Column(name = "type_name")
    private String typeName;

    @Column(name = "order_src")
    private Integer orderSrc;

    @Column(name = "order_src_name")
    private String orderSrcName;

    @Column(name = "order_src_no")
    private String orderSrcNo;

    @Column(name = "sap_order_no")
    private String sapOrderNo;

    @Column(name = "sap_type")
    private String sapType;

    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    @Column(name = "weight")
    private BigDecimal weight;

    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "execution_time")
    private Date executionTime;

    @Column(name = "tally_time")
    private Date tallyTime;

    @Column(name = "shipper")
    private String shipper;

    @Column(name = "shipping_company")
    private String shippingCompany;

    @Column(name = "shipping_no")
    private String shippingNo;

    @Column(name = "shipping_amount")
    private BigDecimal shippingAmount;

    @Column(name = "phone")
    private String phone;

    @Column(name = "ship_address")
    private String shipAddress;

    @Column(name = "remark")
    private String remark;

    @Column(name = "address")
    private String address;

    /**
     * An Integer flag rather than Boolean, so null is a state distinct from any value callers set.
     */
    @Column(name = "send_sap")
    private Integer sendSap;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "bar_code")
    private String barCode;

    public static StorageOrderDetailEo newInstance() {
        return new StorageOrderDetailEo();
    }
}
