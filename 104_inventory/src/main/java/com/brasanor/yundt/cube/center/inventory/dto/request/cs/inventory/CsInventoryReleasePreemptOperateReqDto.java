/*
 * Carries a request to release inventory held by earlier preemptions of a source order. It
 * identifies the order by platform number, source number and source type, and it may narrow the
 * release to given cargo lines and preemption source types. It also carries a strategy, an
 * activity flag and a business type. The class stores these values as given, without checks, and
 * the release logic that interprets them reads them through the getters.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 根据预占操作释放操作请求DTO
 */
@ApiModel(value = "CsInventoryReleasePreemptOperateReqDto", description = "根据预占操作释放操作请求DTO")
public class CsInventoryReleasePreemptOperateReqDto implements Serializable {

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号（第三方单号）")
    private String platformOrderNo;

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;

    @ApiModelProperty(name = "inventoryStrategy", value = "库存策略")
    private String inventoryStrategy;

    /**
     * Null and an empty list are distinct values here, and the class passes along whichever one
     * the caller set, so the code that reads the request must decide how each is treated.
     */
    @ApiModelProperty(name = "operateCargoReqDtoList", value = "货品明细，可以不指定，如果不指定，则会通过sourceNo单号查询出预占记录，进行整单释放\n" +
            "     * 如果传入，则限制只查询出对应条件的预占记录，并且进行释放")
    private List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList;

    /**
     * Kept separately from the single sourceType field above, and neither value is derived from
     * the other.
     */
    @ApiModelProperty(name = "includeSourceTypeList", value = "查询预占记录时，限制必须为哪些类型的预占才查询出来并且进行预占")
    private List<String> includeSourceTypeList;

    /**
     * An Integer rather than a boolean, so more than two values can be stored, and null when
     * unset; the class defines no meaning for any of them.
     */
    @ApiModelProperty(name = "activityFlag", value = "活动标识")
    private Integer activityFlag;

    /**
     * A plain string, so the enum named in the annotation is not enforced when the value is set.
     */
    @ApiModelProperty(name = "basicDataBusinessType", value = "来源于基础中心的字典业务类型枚举，东岚用 com.brasanor.yundt.cube.center.data.api.enums.PcpBasicInventoryBusinessTypeEnum")
    private String basicDataBusinessType;

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public List<CsInventoryOperateCargoReqDto> getOperateCargoReqDtoList() {
        return operateCargoReqDtoList;
    }

    public void setOperateCargoReqDtoList(List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList) {
        this.operateCargoReqDtoList = operateCargoReqDtoList;
    }

    public List<String> getIncludeSourceTypeList() {
        return includeSourceTypeList;
    }

    public void setIncludeSourceTypeList(List<String> includeSourceTypeList) {
        this.includeSourceTypeList = includeSourceTypeList;
    }

    public String getInventoryStrategy() {
        return inventoryStrategy;
    }

    public void setInventoryStrategy(String inventoryStrategy) {
        this.inventoryStrategy = inventoryStrategy;
    }

    public Integer getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(Integer activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getBasicDataBusinessType() {
        return basicDataBusinessType;
    }

    public void setBasicDataBusinessType(String basicDataBusinessType) {
        this.basicDataBusinessType = basicDataBusinessType;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }
}
