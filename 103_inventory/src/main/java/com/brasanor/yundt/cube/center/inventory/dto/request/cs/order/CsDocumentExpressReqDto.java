/*
 * Describes how a shipped document went out: the delivery result document number, the carrier and
 * the tracking number. The @NotNull constraints are only checked when a Bean Validation validator
 * runs on the object. The setters themselves accept null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CsDocumentExpressReqDto", description = "单据物流信息")
public class CsDocumentExpressReqDto implements Serializable {

    @NotNull(message = "单据号不能为空")
    @ApiModelProperty(name = "documentNo", value = "发货结果单号")
    private String documentNo;

    @NotNull(message = "物流公司不能为空")
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    /**
     * This is the only field without a constraint, so a request with a carrier name but no carrier
     * code still passes validation.
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @NotNull(message = "物流单号不能为空")
    @ApiModelProperty(name = "shippingCode", value = "物流单号")
    private String shippingCode;

    /**
     * The getters and setters copy nothing and check nothing; validation depends entirely on the
     * annotations above.
     */
    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }
}
