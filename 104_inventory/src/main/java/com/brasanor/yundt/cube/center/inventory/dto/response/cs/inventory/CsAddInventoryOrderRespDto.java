/*
 * Carries the two order numbers returned after an inventory order is added: the inbound result
 * order number and the receipt result order number. It is a plain serializable bean, and its
 * accessors read and write the fields directly with no checks, so either number may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 新增库存单返回DTO
 */
public class CsAddInventoryOrderRespDto implements Serializable {

    /**
     * 入库单号
     */
    @ApiModelProperty(name = "inResultResultOrderNo", value = "入库结果单好")
    private String inResultResultOrderNo;


    /**
     * 收货单号
     */
    @ApiModelProperty(name = "receiveResultOrderNo", value = "收货结果单号")
    private String receiveResultOrderNo;

    /**
     * Leaves both order numbers null until they are set through the setters.
     */
    public CsAddInventoryOrderRespDto() {
    }

    /**
     * Both parameters are Strings, so swapping them still compiles but puts the receipt number
     * into the inbound field.
     */
    public CsAddInventoryOrderRespDto(String inResultResultOrderNo, String receiveResultOrderNo) {
        this.inResultResultOrderNo = inResultResultOrderNo;
        this.receiveResultOrderNo = receiveResultOrderNo;
    }

    public String getInResultResultOrderNo() {
        return this.inResultResultOrderNo;
    }

    public void setInResultResultOrderNo(String inResultResultOrderNo) {
        this.inResultResultOrderNo = inResultResultOrderNo;
    }

    public String getReceiveResultOrderNo() {
        return receiveResultOrderNo;
    }

    public void setReceiveResultOrderNo(String receiveResultOrderNo) {
        this.receiveResultOrderNo = receiveResultOrderNo;
    }

}
