/*
 * Extends the trading-relation DTO with display strings for both sides: the selling company's name
 * and the partner company's code, id and name, each stored and returned as given.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.entity.CsOrgCustomerRelationDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CsOrgCustomerRelationRespDto", description = "交易关系dto")
public class CsOrgCustomerRelationRespDto extends CsOrgCustomerRelationDto {

    /**
     * companyName names the selling side; the relationCompany fields below all describe the
     * partner.
     */
    @ApiModelProperty(name = "companyName", value = "销售公司名称")
    private String companyName;
    @ApiModelProperty(name = "relationCompanyCode", value = "合作公司编码")
    private String relationCompanyCode;
    /**
     * relationCompanyId is a String rather than a number, so a numeric company id must be turned
     * into text before setRelationCompanyId, e.g. 1024 becomes "1024".
     */
    @ApiModelProperty(name = "relationCompanyId", value = "合作公司Id")
    private String relationCompanyId;
    @ApiModelProperty(name = "relationCompanyName", value = "合作公司")
    private String relationCompanyName;

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setRelationCompanyCode(final String relationCompanyCode) {
        this.relationCompanyCode = relationCompanyCode;
    }

    public void setRelationCompanyId(final String relationCompanyId) {
        this.relationCompanyId = relationCompanyId;
    }

    public void setRelationCompanyName(final String relationCompanyName) {
        this.relationCompanyName = relationCompanyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRelationCompanyCode() {
        return relationCompanyCode;
    }

    public String getRelationCompanyId() {
        return relationCompanyId;
    }

    public String getRelationCompanyName() {
        return relationCompanyName;
    }
}
