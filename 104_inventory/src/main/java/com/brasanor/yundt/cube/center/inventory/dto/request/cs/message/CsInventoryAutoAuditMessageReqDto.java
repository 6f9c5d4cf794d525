/*
 * Message body that asks for an automatic inventory review of one document, named by its number
 * and two type codes. It extends BaseVo and adds only these three string fields with their
 * accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.message;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CsInventoryAutoAuditMessageReqDto", description = "库存自动审核发送消息DTO")
public class CsInventoryAutoAuditMessageReqDto extends BaseVo {

    /**
     * Fields have no access modifier, so classes in this package can read and write them without
     * the accessors.
     */
    @ApiModelProperty(name = "documentNo", value = "业务单号")
    String documentNo;

    /**
     * Business document type code; groupCode below is a separate, broader document type.
     */
    @ApiModelProperty(name = "businessTypeCode", value = "业务单据类型")
    String businessTypeCode;

    /**
     * Described as "document type"; it is used together with businessTypeCode, not in place of it.
     */
    @ApiModelProperty(name = "groupCode", value = "单据类型")
    String groupCode;

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    public void setBusinessTypeCode(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
