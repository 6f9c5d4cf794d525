/*
 * Maps rows of in_order_delivery, one per delivery record, holding its status, the assigned
 * warehouse and that warehouse's organization, the destination region codes, cancellation details
 * and a split flag. Besides the Lombok accessors, its one behavior is clearWarehouse, which
 * removes the warehouse assignment from this object in memory.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_order_delivery")
public class OrderDeliveryEo extends CubeBaseEo {
    @Column(name = "delivery_no")
    private String deliveryNo;

    @Column(name = "delivery_status")
    private String deliveryStatus;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "delivery_time")
    private Date deliveryTime;

    @Column(name = "receive_time")
    private Date receiveTime;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "parent_delivery_no")
    private String parentDeliveryNo;

    @Column(name = "channel")
    private String channel;

    @Column(name = "address")
    private String address;

    @Column(name = "warehouse_sub_type")
    private String warehouseSubType;

    @Column(name = "warehouse_organization_id")
    private Long warehouseOrganizationId;

    @Column(name = "warehouse_organization_name")
    private String warehouseOrganizationName;

    @Column(name = "trade_no")
    private String tradeNo;

    @Column(name = "warehouse_serial")
    private String warehouseSerial;

    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "area_code")
    private String areaCode;

    @Column(name = "cancel_type")
    private String cancelType;

    @Column(name = "cancel_desc")
    private String cancelDesc;

    @Column(name = "cancel_time")
    private Date cancelTime;

    @Column(name = "split_flag")
    private Integer splitFlag;

    /**
     * Nulls the six warehouse-side fields (code, name, sub type, warehouse organization id and
     * name, serial) so the object reads as unassigned. The delivery's own organizationId and
     * organizationName, its address, region codes, status and times are left as they were. Only
     * this object changes; the stored row keeps its values until the object is written back.
     */
    public void clearWarehouse() {
        this.warehouseCode = null;
        this.warehouseName = null;
        this.warehouseSubType = null;
        this.warehouseOrganizationId = null;
        this.warehouseOrganizationName = null;
        this.warehouseSerial = null;
    }
}
