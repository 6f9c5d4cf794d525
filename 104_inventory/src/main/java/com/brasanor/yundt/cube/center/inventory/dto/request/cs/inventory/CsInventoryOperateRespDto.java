/*
 * Returns the result of an inventory operation on a source order. It echoes the order identifiers
 * and strategy, carries the requested cargo lines, and splits the per-line outcomes into success
 * and failure lists of CsInventoryOperateCargoRespDto. The class only stores values, and nothing
 * in it ties portionSuccessFlag to the contents of the two lists, so the code that fills the
 * response must keep them consistent. The list getters return the stored references, so a caller
 * that modifies a returned list changes this response.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 库存操作响应DTO
 */
@ApiModel(value = "CsInventoryOperateRespDto", description = "库存操作响应DTO")
public class CsInventoryOperateRespDto implements Serializable {
    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;

    @ApiModelProperty(name = "businessType", value = "来源业务类型")
    private String businessType;

    /**
     * Reuses the request line type CsInventoryOperateCargoReqDto, so the lines as submitted travel
     * back next to the per-line results below.
     */
    @ApiModelProperty(name = "operateCargoReqDtoList", value = "货品明细")
    private List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList;

    @ApiModelProperty(name = "inventoryStrategy", value = "库存策略")
    private String inventoryStrategy;

    /**
     * Either result list may be null if it is never set, so a reader should handle null as well as
     * an empty list.
     */
    @ApiModelProperty(name = "successList", value = "操作成功的商品明细信息")
    private List<CsInventoryOperateCargoRespDto> successList;

    @ApiModelProperty(name = "failList", value = "操作失败的商品明细信息")
    private List<CsInventoryOperateCargoRespDto> failList;

    /**
     * A boxed Boolean, so null is possible, and null matches neither documented meaning. Readers
     * need their own rule for a missing value instead of treating it as true or false.
     */
    @ApiModelProperty(name = "portionSuccessFlag", value = "部分成功标识  true：部分成功  false：全部成功")
    private Boolean portionSuccessFlag;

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

    public String getInventoryStrategy() {
        return inventoryStrategy;
    }

    public void setInventoryStrategy(String inventoryStrategy) {
        this.inventoryStrategy = inventoryStrategy;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public List<CsInventoryOperateCargoRespDto> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<CsInventoryOperateCargoRespDto> successList) {
        this.successList = successList;
    }

    public List<CsInventoryOperateCargoRespDto> getFailList() {
        return failList;
    }

    public void setFailList(List<CsInventoryOperateCargoRespDto> failList) {
        this.failList = failList;
    }

    public Boolean getPortionSuccessFlag() {
        return portionSuccessFlag;
    }

    public void setPortionSuccessFlag(Boolean portionSuccessFlag) {
        this.portionSuccessFlag = portionSuccessFlag;
    }
}
