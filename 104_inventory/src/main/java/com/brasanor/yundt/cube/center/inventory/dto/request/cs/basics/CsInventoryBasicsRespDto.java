/*
 * Reports the result of an inventory operation for one source document. It echoes the platform
 * order number, source document number and type, business type, strategy and the cargo lines first
 * sent in. The per-line results are split into success and failure lists of
 * CsInventoryBasicsCargoRespDto, and a partial-success flag summarises the split. It is a plain
 * bean with no logic: the lists are stored as given and nothing here keeps the flag in step with
 * them, so whoever fills it must set all three consistently.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CsInventoryOperateRespDto", description = "库存操作响应DTO")
public class CsInventoryBasicsRespDto implements Serializable {

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;
    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;
    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;
    @ApiModelProperty(name = "businessType", value = "来源业务类型")
    private String businessType;
    /**
     * Holds the cargo lines exactly as they were passed in, kept beside the result lists rather
     * than inside them.
     */
    @ApiModelProperty(name = "inOutBasicsCargoDtoList", value = "原始传入的货品明细")
    private List<CsInventoryInOutBasicsCargoDto> originalInOutBasicsCargoDtoList;
    @ApiModelProperty(name = "inventoryStrategy", value = "库存策略")
    private String inventoryStrategy;
    /**
     * Each entry in this list and in failList is a CsInventoryBasicsCargoRespDto naming a
     * warehouse, cargo, long code and batch along with its own operate flag.
     */
    @ApiModelProperty(name = "successList", value = "操作成功的商品明细信息")
    private List<CsInventoryBasicsCargoRespDto> successList;
    @ApiModelProperty(name = "failList", value = "操作失败的商品明细信息")
    private List<CsInventoryBasicsCargoRespDto> failList;
    /**
     * According to its description, true means only some lines succeeded and false means all did.
     * Because it is boxed, it is also null when never set.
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

    public List<CsInventoryInOutBasicsCargoDto> getOriginalInOutBasicsCargoDtoList() {
        return originalInOutBasicsCargoDtoList;
    }

    public void setOriginalInOutBasicsCargoDtoList(List<CsInventoryInOutBasicsCargoDto> originalInOutBasicsCargoDtoList) {
        this.originalInOutBasicsCargoDtoList = originalInOutBasicsCargoDtoList;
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

    public Boolean getPortionSuccessFlag() {
        return portionSuccessFlag;
    }

    public void setPortionSuccessFlag(Boolean portionSuccessFlag) {
        this.portionSuccessFlag = portionSuccessFlag;
    }

    public List<CsInventoryBasicsCargoRespDto> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<CsInventoryBasicsCargoRespDto> successList) {
        this.successList = successList;
    }

    public List<CsInventoryBasicsCargoRespDto> getFailList() {
        return failList;
    }

    public void setFailList(List<CsInventoryBasicsCargoRespDto> failList) {
        this.failList = failList;
    }
}
