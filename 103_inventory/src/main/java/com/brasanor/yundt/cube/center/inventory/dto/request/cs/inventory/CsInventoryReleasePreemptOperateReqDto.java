/*
 * Carries a request to release preempted inventory tied to one source document, optionally
 * narrowed by cargo lines and by preempt type. It holds no logic of its own: each value is stored
 * and returned through a plain setter and getter with no checks or defaults. Any rule for null or
 * empty lists is applied by whatever consumes the request.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CsInventoryReleasePreemptOperateReqDto", description = "根据预占操作释放操作请求DTO")
public class CsInventoryReleasePreemptOperateReqDto implements Serializable {

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;
    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;
    /**
     * Null or empty is allowed here. Its API description says that without a list, the document's
     * preempt records are found by sourceNo and released as a whole. With a list, only matching
     * records are released.
     */
    @ApiModelProperty(name = "operateCargoReqDtoList", value = "货品明细，可以不指定，如果不指定，则会通过sourceNo单号查询出预占记录，进行整单释放\n" +
            "     * 如果传入，则限制只查询出对应条件的预占记录，并且进行释放")
    private List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList;
    /**
     * Limits which preempt types are looked up. It has no default, so it stays null unless a
     * caller sets it.
     */
    @ApiModelProperty(name = "includeSourceTypeList", value = "查询预占记录时，限制必须为哪些类型的预占才查询出来并且进行预占")
    private List<String> includeSourceTypeList;
    /**
     * Nullable Integer with no default value; this class gives it no meaning beyond storing it.
     */
    @ApiModelProperty(name = "activityFlag", value = "活动标识")
    private Integer activityFlag;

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

    /**
     * Returns the stored list itself rather than a copy, so a caller editing the result changes
     * this request.
     */
    public List<CsInventoryOperateCargoReqDto> getOperateCargoReqDtoList() {
        return operateCargoReqDtoList;
    }

    /**
     * Keeps the caller's list object, so changes made to that list after this call show through
     * here.
     */
    public void setOperateCargoReqDtoList(List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList) {
        this.operateCargoReqDtoList = operateCargoReqDtoList;
    }

    public List<String> getIncludeSourceTypeList() {
        return includeSourceTypeList;
    }

    public void setIncludeSourceTypeList(List<String> includeSourceTypeList) {
        this.includeSourceTypeList = includeSourceTypeList;
    }

    public Integer getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(Integer activityFlag) {
        this.activityFlag = activityFlag;
    }
}
