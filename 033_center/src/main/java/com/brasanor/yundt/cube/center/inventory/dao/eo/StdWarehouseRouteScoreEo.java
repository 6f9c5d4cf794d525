/*
 * Holds one row of in_warehouse_route_score, a per-warehouse score record keyed by warehouse code
 * and type, with the channel it applies to. Its Integer fields carry separate measures (credit
 * value, deliver efficiency, deliver number and the left bound of a deliver threshold) and a total
 * score. The class only stores these values. Nothing here sums the parts into totalScore or checks
 * their ranges, so a caller that changes a part must also set the total if the two are to match.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "in_warehouse_route_score")
public class StdWarehouseRouteScoreEo extends CubeBaseEo {
    /**
     * In this table the warehouse is identified by a String code, not a numeric id.
     */
    @Column(name="warehouse_code")
    private String warehouseCode;
    @Column(name="warehouse_type")
    private String warehouseType;
    @Column(name="applicable_channel")
    private String applicableChannel;
    /**
     * 信用积分
     */
    @Column(name="credit_value")
    private Integer creditValue;
    /**
     * 发货效率
     */
    @Column(name="deliver_efficiency")
    private Integer deliverEfficiency;
    /**
     * 发货数量范围
     */
    @Column(name="deliver_num")
    private Integer deliverNum;
    /**
     * 发货门槛范围
     */
    @Column(name="deliver_threshold_left")
    private Integer deliverThresholdLeft;
    /**
     * 总分
     */
    @Column(name="total_score")
    private Integer totalScore;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public Integer getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(Integer creditValue) {
        this.creditValue = creditValue;
    }

    public Integer getDeliverEfficiency() {
        return deliverEfficiency;
    }

    public void setDeliverEfficiency(Integer deliverEfficiency) {
        this.deliverEfficiency = deliverEfficiency;
    }

    public Integer getDeliverThresholdLeft() {
        return deliverThresholdLeft;
    }

    public void setDeliverThresholdLeft(Integer deliverThresholdLeft) {
        this.deliverThresholdLeft = deliverThresholdLeft;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Integer getDeliverNum() {
        return deliverNum;
    }

    public void setDeliverNum(Integer deliverNum) {
        this.deliverNum = deliverNum;
    }

    /**
     * Returns the stored column value as is; being an Integer it may be null, and unboxing a null
     * into an int throws NullPointerException.
     */
    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public String getApplicableChannel() {
        return applicableChannel;
    }

    public void setApplicableChannel(String applicableChannel) {
        this.applicableChannel = applicableChannel;
    }
}
