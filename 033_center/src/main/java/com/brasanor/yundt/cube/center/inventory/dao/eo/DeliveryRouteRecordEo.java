/*
 * Maps table in_delivery_route_record, extending StdDeliveryRouteRecordEo with a route's info,
 * result, type and score, operator code and name, delivery and order numbers, and the delivery
 * status both in pre_ form and current form, each as a code and a name.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_delivery_route_record")
public class DeliveryRouteRecordEo extends StdDeliveryRouteRecordEo {
    @Column(name = "route_info")
    private String routeInfo;

    @Column(name = "opt_code")
    private String optCode;

    @Column(name = "opt_name")
    private String optName;

    @Column(name = "delivery_no")
    private String deliveryNo;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "error_code")
    private String errorCode;

    @Column(name = "route_result")
    private String routeResult;

    @Column(name = "route_type")
    private String routeType;

    @Column(name = "parent_delivery_no")
    private String parentDeliveryNo;

    @Column(name = "pre_delivery_status")
    private String preDeliveryStatus;

    @Column(name = "pre_delivery_status_name")
    private String preDeliveryStatusName;

    /**
     * route_score is a Double, so scores are binary approximations rather than exact decimals.
     */
    @Column(name = "route_score")
    private Double routeScore;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "delivery_status")
    private String deliveryStatus;

    @Column(name = "delivery_status_name")
    private String deliveryStatusName;

    @Column(name = "shop_code")
    private String shopCode;

    @Column(name = "detail_desc")
    private String detailDesc;

    public static DeliveryRouteRecordEo newInstance() {
        return new DeliveryRouteRecordEo();
    }

    /**
     * Overload beside the Lombok setter that sets error code, delivery status, status name and
     * route info in one call; pre_delivery_status and every other field keep their values.
     */
    public void setRouteInfo(String errorCode, String deliveryStatus, String deliveryStatusName, String routeInfo) {
        this.errorCode = errorCode;
        this.deliveryStatus = deliveryStatus;
        this.deliveryStatusName = deliveryStatusName;
        this.routeInfo = routeInfo;
    }
}
