/*
 * Holds the summary of one upstream document that an inventory order points back to. It is built
 * on BaseRespDto and carries the document's number, name and type, the number of its own preceding
 * order, a status string and a nested ContactDto. Every accessor reads or writes one field with no
 * checks, so any field may be null until it is set.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.base.ContactDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Swagger reads this annotation only to describe the model in API documentation; it adds no checks
 * to the fields.
 */
@ApiModel(value = "CsOrderPreRespDto", description = "返回信息Dto")
public class CsOrderPreRespDto extends BaseRespDto {

    /**
     * 单据号
     */
    @ApiModelProperty(name = "documentNo", value = "单据号")
    private String documentNo;

    /**
     * 单据名称
     */
    @ApiModelProperty(name = "documentName", value = "单据名称")
    private String documentName;

    /**
     * 单据类型
     */
    @ApiModelProperty(name = "documentType", value = "单据类型")
    private String documentType;

    /**
     * 前置单号
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    /**
     * 单据状态,待定
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
    private String orderStatus;

    /**
     * 前置单据冗余信息
     */
    @ApiModelProperty(name = "contactDto", value = "前置单据冗余信息")
    private ContactDto contactDto;


    public String getDocumentNo() {
        return this.documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getPreOrderNo() {
        return this.preOrderNo;
    }

    public void setPreOrderNo(String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * orderStatus is a free String with no enum behind it in this class, so callers must agree on
     * its values among themselves.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the stored ContactDto itself rather than a copy, so changes made through it show up
     * in this object.
     */
    public ContactDto getContactDto() {
        return this.contactDto;
    }

    /**
     * Keeps the reference it is given; passing null clears the contact data.
     */
    public void setContactDto(ContactDto contactDto) {
        this.contactDto = contactDto;
    }

    public String getDocumentName() {
        return this.documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentType() {
        return this.documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
}
