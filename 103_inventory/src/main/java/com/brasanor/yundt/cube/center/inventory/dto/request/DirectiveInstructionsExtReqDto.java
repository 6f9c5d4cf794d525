/*
 * Carries a warehouse inbound or outbound instruction record as a request payload, extending
 * RequestDto and described for Swagger through its annotations. Every field is a nullable wrapper
 * type with a plain getter and setter, so nothing is validated or defaulted here and an unset
 * field reads back as null. The coded integer fields keep the meanings listed in their own
 * comments, and callers must supply values from those lists because no setter checks them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 指令结果Eo对象
 * </p>
 *
 */
@ApiModel(value = "DirectiveInstructionsExtReqDto", description = "指令结果Eo对象")
public class DirectiveInstructionsExtReqDto extends RequestDto {


    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * The physical warehouse id and the logical warehouse id below are set independently, and
     * nothing in this type links one to the other.
     */
    @ApiModelProperty(name = "entityWarehouseId", value = "实物仓库id")
    private Long entityWarehouseId;
    @ApiModelProperty(name = "logicWarehouseId", value = "逻辑仓库id")
    private Long logicWarehouseId;
    /**
     * Holds the channel's display name only; this type carries no channel code or id alongside it.
     */
    @ApiModelProperty(name = "channelName", value = "渠道名字")
    private String channelName;
    /**
     * 出入库指令：1-出库指令 2-入库指令
     */
    @ApiModelProperty(name = "inboundOutboundInstructions", value = "出入库指令：1-出库指令 2-入库指令")
    private Integer inboundOutboundInstructions;

    /**
     * 返回单号
     */
    @ApiModelProperty(name = "returnOrder", value = "返回单号")
    private String returnOrder;

    /**
     * 来源类型：1-订单 2-调拨单
     */
    @ApiModelProperty(name = "sourceType", value = "来源类型：1-订单 2-调拨单")
    private Integer sourceType;

    /**
     * 来源单号
     */
    @ApiModelProperty(name = "sourceOrder", value = "来源单号")
    private String sourceOrder;

    /**
     * 状态：0-初始化  1-已处理 3-待处理,待补全返回单号
     */
    @ApiModelProperty(name = "status", value = "状态：0-初始化  1-已处理 3-待处理,待补全返回单号")
    private Integer status;

    /**
     * 第三方单号
     */
    @ApiModelProperty(name = "thirdOrderNo", value = "第三方单号")
    private String thirdOrderNo;

    /**
     * The third-party order number is independent of sourceOrder and returnOrder; all three are
     * free strings and any of them may be null.
     */
    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public Long getEntityWarehouseId() {
        return entityWarehouseId;
    }

    public void setEntityWarehouseId(Long entityWarehouseId) {
        this.entityWarehouseId = entityWarehouseId;
    }

    public Long getLogicWarehouseId() {
        return logicWarehouseId;
    }

    public void setLogicWarehouseId(Long logicWarehouseId) {
        this.logicWarehouseId = logicWarehouseId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts any Integer, including null or codes other than 1 and 2, so code reading it back
     * must handle values outside the documented pair.
     */
    public void setInboundOutboundInstructions(Integer inboundOutboundInstructions) {
        this.inboundOutboundInstructions = inboundOutboundInstructions;
    }

    public Integer getInboundOutboundInstructions() {
        return inboundOutboundInstructions;
    }

    public void setReturnOrder(String returnOrder) {
        this.returnOrder = returnOrder;
    }

    public String getReturnOrder() {
        return returnOrder;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceOrder(String sourceOrder) {
        this.sourceOrder = sourceOrder;
    }

    public String getSourceOrder() {
        return sourceOrder;
    }

    /**
     * No range or transition rules are enforced here, so moving a record from 0 to 1 or 3 is up to
     * the caller; note that the documented code list skips 2.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

}
