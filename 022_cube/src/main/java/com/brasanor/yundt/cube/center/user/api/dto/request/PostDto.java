/*
 * Describes one post held by an employee, as id, code and name. EmployeeRespDto lists these in
 * postDtoList.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 员工所任岗位
 */
@Data
@ApiModel(value = "PostDto", description = "员工所任岗位")
public class PostDto extends RequestDto {

    @ApiModelProperty(name = "postId", value = "岗位ID")
    private Long postId;

    @ApiModelProperty(name = "postCode", value = "岗位编码")
    private String postCode;

    @ApiModelProperty(name = "postName", value = "岗位名称")
    private String postName;
}
