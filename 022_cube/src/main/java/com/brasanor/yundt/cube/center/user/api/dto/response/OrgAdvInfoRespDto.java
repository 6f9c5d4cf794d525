/*
 * Company information of an organization unit, on top of BaseDto: the unit's id and code, the
 * enterprise name, its credit code and subject type, and the legal representative's name and
 * identity document; Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgAdvInfoRespDto", description = "组织单元公司信息")
public class OrgAdvInfoRespDto extends BaseDto {
    /**
     * Links the company record back to its organization unit by id, alongside orgCode.
     */
    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "企业名称")
    private String orgName;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "subjectType", value = "主体类型")
    private String subjectType;

    /**
     * Numeric type code, unlike subjectType which is kept as a string.
     */
    @ApiModelProperty(name = "businessLicenseType", value = "执照类型")
    private Integer businessLicenseType;

    @ApiModelProperty(name = "legalName", value = "法人姓名")
    private String legalName;

    /**
     * Numeric code for the document type, paired with the document number in legalCardNum.
     */
    @ApiModelProperty(name = "legalCardType", value = "法人证件类型")
    private Integer legalCardType;

    @ApiModelProperty(name = "legalCardNum", value = "法人证件号码")
    private String legalCardNum;
}
