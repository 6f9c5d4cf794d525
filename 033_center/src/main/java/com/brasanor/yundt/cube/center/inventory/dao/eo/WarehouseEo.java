/*
 * Maps the full in_warehouse row, extending StdWarehouseEo with location (coordinates, region
 * codes, address, geo fence), contacts, the owning organization, hierarchy links, delivery
 * switches and stored counters and limits. All values are plain columns; no field here is derived
 * from another.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_warehouse")
public class WarehouseEo extends StdWarehouseEo {
    @Column(name = "continue_receive_order")
    private Integer continueReceiveOrder;

    @Column(name = "continue_reject_order")
    private Integer continueRejectOrder;

    @Column(name = "deliver_threshold_value")
    private Integer deliverThresholdValue;

    /**
     * BigDecimal keeps the stored decimal digits exactly, so a value such as 121.4737 is not
     * rounded as a double might be.
     */
    @Column(name = "longitude")
    private BigDecimal longitude;

    @Column(name = "latitude")
    private BigDecimal latitude;

    @Column(name = "credit_value")
    private Integer creditValue;

    @Column(name = "deliver_time_limit")
    private Integer deliverTimeLimit;

    @Column(name = "threshold_value")
    private Integer thresholdValue;

    @Column(name = "status")
    private String status;

    @Column(name = "sub_type")
    private Integer subType;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "main_warehouse")
    private Integer mainWarehouse;

    @Column(name = "parent_id")
    private Long parentId;

    @Column(name = "group_id")
    private Long groupId;

    /**
     * Boolean wrapper, as is cityDeliveryStatus below, so null is a third state besides true and
     * false.
     */
    @Column(name = "express_delivery_status")
    private Boolean expressDeliveryStatus;

    @Column(name = "city_delivery_status")
    private Boolean cityDeliveryStatus;

    @Column(name = "inventory_share_type")
    private Integer inventoryShareType;

    @Column(name = "deliver_threshold_left_value")
    private Integer deliverThresholdLeftValue;

    /**
     * Total, count and average are three stored columns and nothing here computes the average; for
     * a total of 600 over a count of 4 the average stays whatever was set until a caller writes
     * 150.
     */
    @Column(name = "delivery_time_total")
    private Long deliveryTimeTotal;

    @Column(name = "delivery_count")
    private Integer deliveryCount;

    @Column(name = "delivery_time_avg")
    private Double deliveryTimeAvg;

    @Column(name = "addr")
    private String addr;

    @Column(name = "area_code")
    private String areaCode;

    @Column(name = "city_code")
    private String cityCode;

    /**
     * The province column is prov_code here, matching RServiceAreaEo, while OrderDeliveryEo uses
     * province_code.
     */
    @Column(name = "prov_code")
    private String provCode;

    @Column(name = "contact_person")
    private String contactPerson;

    @Column(name = "contact_phone")
    private String contactPhone;

    @Column(name = "geo_fence")
    private String geoFence;

    public static WarehouseEo newInstance() {
        return new WarehouseEo();
    }
}
