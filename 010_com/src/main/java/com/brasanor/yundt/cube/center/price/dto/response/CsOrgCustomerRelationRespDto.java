/*
 * Extends the trading-relationship entity with display names and codes for the selling company and
 * the partner company, so a response carries both the stored relationship and readable labels.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.yundt.cube.center.price.dto.entity.CsOrgCustomerRelationDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CsOrgCustomerRelationRespDto", description = "交易关系dto")
public class CsOrgCustomerRelationRespDto extends CsOrgCustomerRelationDto {

    /**
     * Holds the selling company's name; it sits beside the inherited entity fields and is filled
     * separately from them.
     */
    @ApiModelProperty(name = "companyName", value = "销售公司名称")
    private String companyName;

    @ApiModelProperty(name = "relationCompanyCode", value = "合作公司编码")
    private String relationCompanyCode;

    /**
     * Held as a String, unlike the Long ids in the other types here, so callers must convert it
     * before matching it against numeric ids.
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
