/*
 * Maps a row of in_order_route_rule, a record of how orders are routed: a rule name, the channel
 * it applies to, a route type and status, a split flag, warehouse settings for gifts and delivery,
 * and inventory-priority and weight settings. Each column is a plain field with a setter and
 * getter, with no validation or derived values, so callers may set fields in any order.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单路由规则表</p>
 *
 */
@Table(name = "in_order_route_rule")
public class StdOrderRouteRuleEo extends CubeBaseEo {

    @Column(name="route_rule_name")
    private String routeRuleName;
    @Column(name="applicable_channel")
    private String applicableChannel;
    @Column(name="route_type")
    private String routeType;
    /**
     * routeStatus and splitFlag are Integer wrappers, so an unset column comes back as null, and
     * unboxing it into an int would throw a NullPointerException.
     */
    @Column(name="route_status")
    private Integer routeStatus;
    @Column(name="split_flag")
    private Integer splitFlag;
    /**
     * giftDeliveryWarehouse and deliveryWarehouseCode are separate strings held independently, so
     * setting one never changes the other.
     */
    @Column(name="gift_delivery_warehouse")
    private String giftDeliveryWarehouse;
    @Column(name="delivery_warehouse_code")
    private String deliveryWarehouseCode;
    /**
     * inventoryPriority is a number, while inventoryPriorityItem and weightItem are free text;
     * this class neither relates these three nor parses the text.
     */
    @Column(name="inventory_priority")
    private Integer inventoryPriority;
    @Column(name="inventory_priority_item")
    private String inventoryPriorityItem;
    @Column(name="weight_item")
    private String weightItem;

    public void setRouteRuleName(String routeRuleName) {
        this.routeRuleName = routeRuleName;
    }

    public String getRouteRuleName() {
        return routeRuleName;
    }

    public void setApplicableChannel(String applicableChannel) {
        this.applicableChannel = applicableChannel;
    }

    public String getApplicableChannel() {
        return applicableChannel;
    }

    public void setRouteType( String routeType) {
        this.routeType = routeType;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteStatus(Integer routeStatus) {
        this.routeStatus = routeStatus;
    }

    public Integer getRouteStatus() {
        return routeStatus;
    }

    public void setSplitFlag(Integer splitFlag) {
        this.splitFlag = splitFlag;
    }

    public Integer getSplitFlag() {
        return this.splitFlag;
    }

    public void setGiftDeliveryWarehouse(String giftDeliveryWarehouse) {
        this.giftDeliveryWarehouse = giftDeliveryWarehouse;
    }

    public String getGiftDeliveryWarehouse() {
        return this.giftDeliveryWarehouse;
    }

    public void setInventoryPriority(Integer inventoryPriority) {
        this.inventoryPriority = inventoryPriority;
    }

    public Integer getInventoryPriority() {
        return this.inventoryPriority;
    }

    public void setInventoryPriorityItem(String inventoryPriorityItem) {
        this.inventoryPriorityItem = inventoryPriorityItem;
    }

    public String getInventoryPriorityItem() {
        return this.inventoryPriorityItem;
    }

    public void setWeightItem(String weightItem) {
        this.weightItem = weightItem;
    }

    public String getWeightItem() {
        return this.weightItem;
    }

    public String getDeliveryWarehouseCode() {
        return deliveryWarehouseCode;
    }

    public void setDeliveryWarehouseCode(String deliveryWarehouseCode) {
        this.deliveryWarehouseCode = deliveryWarehouseCode;
    }
}
