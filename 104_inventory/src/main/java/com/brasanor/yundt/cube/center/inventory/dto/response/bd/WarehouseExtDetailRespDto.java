/*
 * Holds one warehouse's attributes for a response: codes for its kind, use and ownership,
 * location, organization, contact, and delivery-threshold settings. Channel membership appears as
 * a comma-separated ID string and a separate name builder. Hand-written accessors exist only for
 * deliveryChannelName, channelName, deliverCheck and realTimeThreshold; Lombok's class-level
 * annotations generate the rest.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.bd;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Setter
@Getter
@ApiModel(value = "WarehouseExtRespDto", description = "仓库Eo对象")
public class WarehouseExtDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "channelIds", value = "所属渠道,逗号隔开")
    private String channelIds;

    /**
     * The type is a StringBuilder, not a String. getChannelName returns the live builder, so
     * appending through it changes this object's value, and setChannelName stores the builder
     * passed in rather than a snapshot.
     */
    @ApiModelProperty(name = "channelName", value = "所属渠道名称,逗号隔开")
    private StringBuilder channelName;

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public StringBuilder getChannelName() {
        return channelName;
    }

    public void setChannelName(StringBuilder channelName) {
        this.channelName = channelName;
    }

    public Integer getDeliverCheck() {
        return deliverCheck;
    }

    public void setDeliverCheck(Integer deliverCheck) {
        this.deliverCheck = deliverCheck;
    }

    public Integer getRealTimeThreshold() {
        return realTimeThreshold;
    }

    public void setRealTimeThreshold(Integer realTimeThreshold) {
        this.realTimeThreshold = realTimeThreshold;
    }

    @ApiModelProperty(name = "code", value = "仓库编码")
    private String code;

    /**
     * Per the annotation: 1 finished-goods, 2 after-sales, 3 main, 4 channel warehouse. The value
     * is stored as given with no range check.
     */
    @ApiModelProperty(name = "saleType", value = "仓库情况状态    1 成品仓  ,  2 售后仓 , 3 总仓  , 4 渠道仓")
    private Integer saleType ;

    @ApiModelProperty(name = "name", value = "仓库名称")
    private String name;

    /**
     * Per the annotation: 0 physical, 1 logical, 2 shared, 3 channel. This is independent of
     * saleType, which also has a channel value.
     */
    @ApiModelProperty(name = "type", value = "0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓")
    private Integer type;

    @ApiModelProperty(name = "ownership", value = "仓库所有权 1 自有仓 , 2 寄售仓 , 3 门店仓 , 4 海外第三方仓 ,5 国内第三方仓")
    private Integer ownership;

    /**
     * Unlike the numeric codes, status is a String, NORMAL or BANNED per the annotation, so
     * comparisons must match the exact text.
     */
    @ApiModelProperty(name = "status", value = "状态：NORMAL-正常 BANNED-停用")
    private String status;

    @ApiModelProperty(name = "mainWarehouse", value = "是否主仓：0否1是")
    private Integer mainWarehouse;

    @ApiModelProperty(name = "coordinates", value = "仓库坐标")
    private String coordinates;

    /**
     * Longitude and latitude are kept as BigDecimal beside the coordinates string. Nothing here
     * derives one form from the other.
     */
    @ApiModelProperty(name = "longitude", value = "仓库坐标经度")
    private BigDecimal longitude;

    @ApiModelProperty(name = "latitude", value = "仓库坐标纬度")
    private BigDecimal latitude;

    @ApiModelProperty(name = "warehouseAddress", value = "仓库地址")
    private String warehouseAddress;

    @ApiModelProperty(name = "addressParts", value = "仓库详细地址")
    private String addressParts;

    @ApiModelProperty(name = "remark", value = "备注信息")
    private String remark;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    @ApiModelProperty(name = "contactPerson", value = "负责人名字")
    private String contactPerson;

    @ApiModelProperty(name = "contactPhone", value = "联系方式")
    private String contactPhone;

    /**
     * Both thresholds are boxed Integers with no unit or bound enforced, and null is possible.
     * deliverCheck, with 0 for off and 1 for on, is the flag that says whether threshold checking
     * applies.
     */
    @ApiModelProperty(name = "deliverThresholdValue", value = "发货阈值")
    private Integer deliverThresholdValue;

    @ApiModelProperty(name = "realTimeThreshold", value ="'实时阈值'")
    private Integer realTimeThreshold;

    @ApiModelProperty(name = "deliverCheck", value ="'阀值开关 阀值校验 ( 0  不开启 , 1 开启 )'")
    private Integer deliverCheck;

    @ApiModelProperty(name = "deliveryChannelName", value ="发放渠道名称")
    private String deliveryChannelName;


}
