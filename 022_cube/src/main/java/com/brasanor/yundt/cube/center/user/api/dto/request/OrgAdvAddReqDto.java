/*
 * Request to create an organization unit. It carries the unit's code, name, type, entity property
 * code and parent, a nested company record, function type codes and a list of unit properties.
 * OrgAdvModifyReqDto inherits all of these fields, so any field added here also appears in modify
 * requests.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel(value = "OrgAdvAddReqDto", description = "新增组织单元请求dto")
public class OrgAdvAddReqDto extends BaseDto {
    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    /**
     * A String holding the documented codes 2 for a business unit and 3 for a virtual unit. Other
     * values are not rejected here.
     */
    @ApiModelProperty(name = "type", value = "组织类型 2：业务组织单元 3：虚拟组织单元")
    private String type;

    @ApiModelProperty(name = "entityPropCode", value = "组织实体属性编码")
    private String entityPropCode;

    @ApiModelProperty(name = "parentId", value = "上级组织ID")
    private Long parentId;

    /**
     * Nested company details, held alongside the flat companyOrgCode and companyOrgName fields
     * below.
     */
    @ApiModelProperty(name = "orgAdvInfoReqDto", value = "公司信息")
    private OrgAdvInfoReqDto orgAdvInfoReqDto;

    @ApiModelProperty(name = "orgGroupId", value = "组织ID")
    private Long orgGroupId;

    /**
     * Integer switch for whether the company info is updated. No value list is documented for it.
     */
    @ApiModelProperty(name = "updateOrgCompanyMsg", value = "是否更新公司信息")
    private Integer updateOrgCompanyMsg;

    @ApiModelProperty(name = "companyOrgCode", value = "公司编码")
    private String companyOrgCode;

    @ApiModelProperty(name = "companyOrgName", value = "公司名称")
    private String companyOrgName;

    @ApiModelProperty(name = "funcTypeCodes", value = "职能类型编码")
    private List<String> funcTypeCodes;

    /**
     * Elements are OrgAdvPropReqDto, and both null and empty lists are possible.
     */
    @ApiModelProperty(name = "orgAdvPropReqDtos", value = "组织单元属性")
    private List<OrgAdvPropReqDto> orgAdvPropReqDtos;
}
