/*
 * Carries one directive-instruction result back to callers as a plain response bean extending
 * BaseRespDto: the entity and logical warehouse it concerns, the channel name, an inbound/outbound
 * code, return, source and third-party order numbers, and a processing status. Every accessor only
 * reads or writes its own field with no checks, so any value, null included, passes straight
 * through. Callers read the integer codes using the tables given in the Swagger descriptions,
 * which Swagger also shows in the API docs.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 指令结果Eo对象
 * </p>
 *
 *
 */
@ApiModel(value="DirectiveInstructionsExtRespDto", description="指令结果Eo对象")
public class DirectiveInstructionsExtRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Entity (physical) and logical warehouse ids are kept as two separate Long references; either
     * may be null when unset.
     */
    @ApiModelProperty(name = "entityWarehouseId", value = "实物仓库id")
    private Long entityWarehouseId;

    @ApiModelProperty(name = "logicWarehouseId", value = "逻辑仓库id")
    private Long logicWarehouseId;

    @ApiModelProperty(name = "channelName", value = "渠道名字")
    private String channelName;

    /**
     * Direction code: 1 marks an outbound instruction and 2 an inbound one. The setter accepts any
     * Integer, so other values are not rejected here.
     */
    @ApiModelProperty(name = "inboundOutboundInstructions", value = "出入库指令：1-出库指令 2-入库指令")
    private Integer inboundOutboundInstructions;

    @ApiModelProperty(name = "returnOrder", value = "返回单号")
    private String returnOrder;

    /**
     * Source type code: 1 for an order and 2 for a transfer order; the matching document number is
     * held in sourceOrder.
     */
    @ApiModelProperty(name = "sourceType", value = "来源类型：1-订单 2-调拨单")
    private Integer sourceType;

    @ApiModelProperty(name = "sourceOrder", value = "来源单号")
    private String sourceOrder;

    /**
     * Processing status: 0 after initialisation, 1 once handled. It is a boxed Integer, so an
     * unset status reads as null rather than 0.
     */
    @ApiModelProperty(name = "status", value = "状态：0-初始化  1-已处理")
    private Integer status;

    /**
     * Order number issued by the third party, held apart from returnOrder and sourceOrder so all
     * three numbers can be carried together.
     */
    @ApiModelProperty(name = "thirdOrderNo",value = "第三方单号")
    private String thirdOrderNo;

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

    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getStatus() {
        return status;
    }

}
