/*
 * Detail response for one organization unit, extending BaseDto with code, name, type, parent name
 * and entity property name, and nesting the unit's company information and its list of property
 * values; Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel(value = "OrgAdvDetailRespDto", description = "组织单元详情")
public class OrgAdvDetailRespDto extends BaseDto {
    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    @ApiModelProperty(name = "type", value = "组织类型")
    private String type;

    /**
     * A single nested company record, not a list.
     */
    @ApiModelProperty(name = "orgAdvInfoRespDto", value = "公司信息")
    private OrgAdvInfoRespDto orgAdvInfoRespDto;

    @ApiModelProperty(name = "parentName", value = "上级名称")
    private String parentName;

    /**
     * Function type codes as plain strings; each OrgAdvPropRespDto in the list below also carries
     * its own funcTypeCode.
     */
    @ApiModelProperty(name = "funcTypeCodes", value = "职能类型编码")
    private List<String> funcTypeCodes;

    @ApiModelProperty(name = "orgAdvPropRespDtos", value = "组织单元属性")
    private List<OrgAdvPropRespDto> orgAdvPropRespDtos;

    @ApiModelProperty(name = "entityPropName", value = "实体属性名称")
    private String entityPropName;
}
