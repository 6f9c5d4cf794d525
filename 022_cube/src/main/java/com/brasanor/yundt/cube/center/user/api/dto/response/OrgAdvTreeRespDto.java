package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "OrgAdvTreeRespDto", description = "组织单元树")
public class OrgAdvTreeRespDto extends BaseDto {
    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    @ApiModelProperty(name = "type", value = "组织类型")
    private String type;

    @ApiModelProperty(name = "parentId", value = "上级组织ID")
    private Long parentId;

    @ApiModelProperty(name = "children", value = "下级组织")
    private List<OrgAdvTreeRespDto> children;
}
