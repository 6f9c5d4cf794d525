/*
 * Holds a flag with a reason text, seven lists of detail entries and a list of goods detail lines.
 * The Swagger labels describe each of the seven lists as the processing set for one kind of
 * inventory: total, batch, logic, logic total, physics, physics total, and batch change. The class
 * has no logic. Each getter returns the stored reference and each setter replaces it, so callers
 * share list instances with this object.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsInOutBasicsOrderDetailRespDto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class CsInOutMatchRespDto implements Serializable {
    /**
     * The flag starts as false, so a fresh instance reads as not flagged. Because it is a boxed
     * Boolean, setOverchargeFlag(null) can still make it null, and unboxing it would then throw.
     */
    @ApiModelProperty(name = "overchargeFlag", value = "是否超载：true 是，false 否")
    Boolean overchargeFlag = false;

    /**
     * The label calls this the suspension reason. Nothing here ties it to the flag, so it may be
     * set while the flag is false or stay null while the flag is true.
     */
    @ApiModelProperty(name = "overchargeReason", value = "挂起原因")
    String overchargeReason;

    /**
     * This list and the other inventory lists below have no access modifier, so any class in this
     * package can read or replace them directly as well as through the accessors. Each starts as
     * null, not as an empty list.
     */
    @ApiModelProperty(name = "balanceList", value = "总表库存处理集合")
    List<CsInOutBasicsOrderDetailRespDto> totalInventoryList;

    @ApiModelProperty(name = "balanceList", value = "批次库存处理集合")
    List<CsInOutBasicsOrderDetailRespDto> batchInventoryList;

    @ApiModelProperty(name = "logicInventoryList", value = "逻辑库存处理集合")
    List<CsInOutBasicsOrderDetailRespDto> logicInventoryList;

    @ApiModelProperty(name = "logicTotalInventoryList", value = "逻辑总库存处理集合")
    List<CsInOutBasicsOrderDetailRespDto> logicTotalInventoryList;

    @ApiModelProperty(name = "physicsInventoryList", value = "物理库存处理集合")
    List<CsInOutBasicsOrderDetailRespDto> physicsInventoryList;

    @ApiModelProperty(name = "physicsTotalInventoryList", value = "物理总库存处理集合")
    List<CsInOutBasicsOrderDetailRespDto> physicsTotalInventoryList;

    @ApiModelProperty(name = "batchChangeInventoryList", value = "批次变更集合")
    List<CsInOutBasicsOrderDetailRespDto> batchChangeInventoryList;

    /**
     * Unlike the lists above, this field is private. Its element type comes from the external WMS
     * request package, not from the response DTOs.
     */
    @ApiModelProperty(name = "detailReqDtoList", value = "商品明细信息")
    private List<CsWmsBasicsDetailReqDto> detailReqDtoList;

    /**
     * Returns the stored list itself, not a copy, so additions or removals made by the caller show
     * up in this object.
     */
    public List<CsWmsBasicsDetailReqDto> getDetailReqDtoList() {
        return detailReqDtoList;
    }

    public void setDetailReqDtoList(List<CsWmsBasicsDetailReqDto> detailReqDtoList) {
        this.detailReqDtoList = detailReqDtoList;
    }

    /**
     * This can return null if null was passed to the setter, despite the false default.
     */
    public Boolean getOverchargeFlag() {
        return overchargeFlag;
    }

    public void setOverchargeFlag(Boolean overchargeFlag) {
        this.overchargeFlag = overchargeFlag;
    }

    public List<CsInOutBasicsOrderDetailRespDto> getTotalInventoryList() {
        return totalInventoryList;
    }

    public void setTotalInventoryList(List<CsInOutBasicsOrderDetailRespDto> totalInventoryList) {
        this.totalInventoryList = totalInventoryList;
    }

    public List<CsInOutBasicsOrderDetailRespDto> getBatchInventoryList() {
        return batchInventoryList;
    }

    public void setBatchInventoryList(List<CsInOutBasicsOrderDetailRespDto> batchInventoryList) {
        this.batchInventoryList = batchInventoryList;
    }

    public List<CsInOutBasicsOrderDetailRespDto> getLogicInventoryList() {
        return logicInventoryList;
    }

    public void setLogicInventoryList(List<CsInOutBasicsOrderDetailRespDto> logicInventoryList) {
        this.logicInventoryList = logicInventoryList;
    }

    public List<CsInOutBasicsOrderDetailRespDto> getLogicTotalInventoryList() {
        return logicTotalInventoryList;
    }

    public void setLogicTotalInventoryList(List<CsInOutBasicsOrderDetailRespDto> logicTotalInventoryList) {
        this.logicTotalInventoryList = logicTotalInventoryList;
    }

    public List<CsInOutBasicsOrderDetailRespDto> getPhysicsInventoryList() {
        return physicsInventoryList;
    }

    public void setPhysicsInventoryList(List<CsInOutBasicsOrderDetailRespDto> physicsInventoryList) {
        this.physicsInventoryList = physicsInventoryList;
    }

    public List<CsInOutBasicsOrderDetailRespDto> getPhysicsTotalInventoryList() {
        return physicsTotalInventoryList;
    }

    public void setPhysicsTotalInventoryList(List<CsInOutBasicsOrderDetailRespDto> physicsTotalInventoryList) {
        this.physicsTotalInventoryList = physicsTotalInventoryList;
    }

    public List<CsInOutBasicsOrderDetailRespDto> getBatchChangeInventoryList() {
        return batchChangeInventoryList;
    }

    public void setBatchChangeInventoryList(List<CsInOutBasicsOrderDetailRespDto> batchChangeInventoryList) {
        this.batchChangeInventoryList = batchChangeInventoryList;
    }

    public String getOverchargeReason() {
        return overchargeReason;
    }

    /**
     * Stores the reason exactly as given, with no trimming or length check.
     */
    public void setOverchargeReason(String overchargeReason) {
        this.overchargeReason = overchargeReason;
    }
}
