/*
 * Describes one line of a pickup: the kind of item picked up, how many should be taken and how
 * many were, and references to the pickup code, order item, package and cargo. Fields are plain,
 * each with a getter and setter pair, and there is no arithmetic, validation or default. Counts
 * and status are therefore only as consistent as the values set into them. Lists of these objects
 * are held by PickupRecordDetailRespDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PickupDetailRepDto", description = "自提明细")
public class PickupDetailRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /**
     * Not worked out from pickupNum and actualPickupNum. For example, actual 2 of 5 would point to
     * a partial pickup, but the field holds whatever string was set.
     */
    @ApiModelProperty(name = "status", value = "状态待自提部分自提已自提")
    private String status;

    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    /**
     * A plain string; no check limits it to the listed kinds.
     */
    @ApiModelProperty(name = "pickupType", value = "自提类型：订单order包裹pack商品goods")
    private String pickupType;

    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    @ApiModelProperty(name = "packageSrc", value = "配送系统")
    private String packageSrc;

    /**
     * Read together with packageSrc: the serial alone does not say which delivery system issued
     * it.
     */
    @ApiModelProperty(name = "packageSerial", value = "配送系统流水号")
    private String packageSerial;

    /**
     * An Integer, so it is null when not set; nothing keeps it between 0 and pickupNum.
     */
    @ApiModelProperty(name = "actualPickupNum", value = "实际提货数量")
    private Integer actualPickupNum;

    /**
     * Also nullable; code that subtracts actualPickupNum from it to get the remainder must handle
     * null on either side first.
     */
    @ApiModelProperty(name = "pickupNum", value = "应该提货数量")
    private Integer pickupNum;

    /**
     * A Long, the same type as the id field of PickupCodeRespDto; no reference is resolved or
     * checked here.
     */
    @ApiModelProperty(name = "pickupCodeId", value = "自提码id")
    private Long pickupCodeId;

    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;

    @ApiModelProperty(name = "extension", value = "业务扩展字段")
    private String extension;

    /**
     * A String identifier, unlike the Long ids above, so compare it with equals rather than
     * numerically.
     */
    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPickupNum() {
        return pickupNum;
    }

    /**
     * Stores the boxed value as given, with no range check; a negative count is kept.
     */
    public void setPickupNum(Integer pickupNum) {
        this.pickupNum = pickupNum;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPickupRecordNo() {
        return pickupRecordNo;
    }

    public void setPickupRecordNo(String pickupRecordNo) {
        this.pickupRecordNo = pickupRecordNo;
    }

    public String getPickupType() {
        return pickupType;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getPackageSrc() {
        return packageSrc;
    }

    public void setPackageSrc(String packageSrc) {
        this.packageSrc = packageSrc;
    }

    public String getPackageSerial() {
        return packageSerial;
    }

    public void setPackageSerial(String packageSerial) {
        this.packageSerial = packageSerial;
    }

    public Integer getActualPickupNum() {
        return actualPickupNum;
    }

    public void setActualPickupNum(Integer actualPickupNum) {
        this.actualPickupNum = actualPickupNum;
    }

    public Long getPickupCodeId() {
        return pickupCodeId;
    }

    public void setPickupCodeId(Long pickupCodeId) {
        this.pickupCodeId = pickupCodeId;
    }

    public String getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public void setTrOrderItemNo(String trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
