/*
 * Describes a consignment linked to another order, for display. It adds carrier, shipping
 * warehouse and arrival timing to the consignment number and type codes. It extends BaseVo, and
 * its accessors only read and assign fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("ConsignmentRelevanceOrderRespDto")
public class ConsignmentRelevanceOrderRespDto extends BaseVo {

    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    /**
     * Same codes as elsewhere, 1 original and 2 transfer. consignmentTypeName below must be filled
     * in separately to match.
     */
    @ApiModelProperty(name = "consignmentType", value = "运单类型：1:原单 2:转运单")
    private Integer consignmentType;

    @ApiModelProperty(name = "consignmentTypeName", value = "运单类型：1:原单 2:转运单")
    private String consignmentTypeName;

    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    /**
     * Carrier name as display text.
     */
    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    /**
     * Carrier mode as free text.
     */
    @ApiModelProperty(name = "carrierType", value = "承运方式")
    private String carrierType;

    /**
     * Name of the physical warehouse the goods ship from. This class has no code field for it,
     * only the name.
     */
    @ApiModelProperty(name = "physicsWarehouseName", value = "发货物理仓名称")
    private String physicsWarehouseName;

    /**
     * Stored as text rather than a date type. Its format is whatever the caller sets, and nothing
     * here parses it.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private String deliveryTime;

    /**
     * Planned transit time in days, kept separate from planArriveTime. Nothing in the class checks
     * that the two agree with deliveryTime.
     */
    @ApiModelProperty(name = "planArriveDays", value = "计划到达天数")
    private Integer planArriveDays;

    /**
     * Planned arrival as text, in the same unparsed form as deliveryTime.
     */
    @ApiModelProperty(name = "planArriveTime", value = "计划到达时间")
    private String planArriveTime;

    /**
     * Actual arrival as text. It can be compared with planArriveTime only after the caller parses
     * both.
     */
    @ApiModelProperty(name = "actualArriveTime", value = "实际到达时间")
    private String actualArriveTime;

    /**
     * Declared no-arg constructor leaves every field null.
     */
    public ConsignmentRelevanceOrderRespDto() {
    }

    /**
     * The getters return fields as stored, with no defaults for nulls.
     */
    public String getConsignmentNo() {
        return this.consignmentNo;
    }

    public Integer getConsignmentType() {
        return this.consignmentType;
    }

    public String getConsignmentTypeName() {
        return this.consignmentTypeName;
    }

    public String getWmsConsignmentNo() {
        return this.wmsConsignmentNo;
    }

    public String getCarrierName() {
        return this.carrierName;
    }

    public String getCarrierType() {
        return this.carrierType;
    }

    public String getPhysicsWarehouseName() {
        return this.physicsWarehouseName;
    }

    public String getDeliveryTime() {
        return this.deliveryTime;
    }

    public Integer getPlanArriveDays() {
        return this.planArriveDays;
    }

    public String getPlanArriveTime() {
        return this.planArriveTime;
    }

    public String getActualArriveTime() {
        return this.actualArriveTime;
    }

    /**
     * The setters assign without validation or parsing.
     */
    public void setConsignmentNo(final String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setConsignmentType(final Integer consignmentType) {
        this.consignmentType = consignmentType;
    }

    public void setConsignmentTypeName(final String consignmentTypeName) {
        this.consignmentTypeName = consignmentTypeName;
    }

    public void setWmsConsignmentNo(final String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setCarrierName(final String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierType(final String carrierType) {
        this.carrierType = carrierType;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setDeliveryTime(final String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setPlanArriveDays(final Integer planArriveDays) {
        this.planArriveDays = planArriveDays;
    }

    public void setPlanArriveTime(final String planArriveTime) {
        this.planArriveTime = planArriveTime;
    }

    public void setActualArriveTime(final String actualArriveTime) {
        this.actualArriveTime = actualArriveTime;
    }
}
