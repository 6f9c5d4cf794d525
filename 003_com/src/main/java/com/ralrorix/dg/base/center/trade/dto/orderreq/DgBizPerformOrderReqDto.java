/*
 * Shipping-order business request built on DgPerformOrderReqDto, adding a delivery address,
 * product lines, gift lines and two flags that start as FALSE. @Valid cascades bean validation
 * into the address and into each product line.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.Valid;

/**
 * 发货单业务对象
 */
@ApiModel(value = "DgBizPerformOrderReqDto", description = "发货单业务请求对象")
@Data
public class DgBizPerformOrderReqDto extends DgPerformOrderReqDto {

    @ApiModelProperty(name = "orderAddrReqDto", value = "地址信息")
    @Valid
    private DgPerformOrderAddrReqDto orderAddrReqDto;

    @ApiModelProperty(name = "itemList", value = "商品列表信息")
    @Valid
    private List<DgPerformOrderItemReqDto> itemList;

    @ApiModelProperty(name = "giftList", value = "赠品列表信息")
    private List<DgPerformOrderItemReqDto> giftList;

    /**
     * 是否为手动创建订单
     * true:手动创建
     * false:cps流转过来的订单
     */
    @ApiModelProperty(name = "isManualCreate", value = "是否为手动创建订单,true:手动创建 false:cps流转过来的订单")
    private Boolean isManualCreate = Boolean.FALSE;

    /**
     * 是否待客审
     * true:是
     * false:否
     */
    @ApiModelProperty(name = "isWaitCustomerAudit", value = "是否待客审,true:是 false:否")
    private Boolean isWaitCustomerAudit = Boolean.FALSE;

    /**
     * Lombok already generates getIsManualCreate for this Boolean field. This method reads the
     * same field under a second property name, manualCreate.
     */
    public Boolean getManualCreate() {
        return isManualCreate;
    }

    /**
     * Writes the same field as Lombok's setIsManualCreate, so the two setters and the two getters
     * stay in step.
     */
    public void setManualCreate(Boolean manualCreate) {
        isManualCreate = manualCreate;
    }
}
