/*
 * Maps the cs_quality_info_detail table, a per-line quality record carrying report results,
 * release and transfer data, and warehouse and cargo identity. Lombok generates the accessors, and
 * the class holds no logic.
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
@Table(name = "cs_quality_info_detail")
public class CsQualityInfoDetailEo extends CubeBaseEo {
    @Column(name = "push_wms_status")
    private String pushWmsStatus;

    @Column(name = "discharged_time")
    private Date dischargedTime;

    @Column(name = "planned_order_no")
    private String plannedOrderNo;

    @Column(name = "receive_report_flag")
    private String receiveReportFlag;

    @Column(name = "report_result")
    private String reportResult;

    /**
     * The Java name differs from the column name: this field maps to sku_code. Queries or criteria
     * written with column names must use sku_code, while the accessors remain getLongCode and
     * setLongCode.
     */
    @Column(name = "sku_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "cargo_id")
    private Long cargoId;

    /**
     * This field also maps to a differently named column, sku_name, even though the field and its
     * accessors are called cargoName.
     */
    @Column(name = "sku_name")
    private String cargoName;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;

    /**
     * doneQuantity is stored separately from quantity, with no check between the two.
     */
    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    @Column(name = "transfer_order_no")
    private String transferOrderNo;

    @Column(name = "discharged_status")
    private String dischargedStatus;

    /**
     * The release warehouse id, code and name are a separate trio from warehouseId, warehouseCode
     * and warehouseName, and nothing in this class ties the two trios together.
     */
    @Column(name = "release_warehouse_id")
    private Long releaseWarehouseId;

    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "report_time")
    private Date reportTime;

    @Column(name = "report_result_url")
    private String reportResultUrl;

    @Column(name = "release_warehouse_code")
    private String releaseWarehouseCode;

    @Column(name = "release_warehouse_name")
    private String releaseWarehouseName;

    @Column(name = "remark")
    private String remark;
}
