/*
 * Post modify request whose Bean Validation annotations take effect only when the object is
 * validated. The other fields are unconstrained.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
@ApiModel(value = "PostModifyReqDto", description = "岗位修改请求对象")
public class PostModifyReqDto extends RequestDto {

    /**
     * A null id fails validation with the message given.
     */
    @NotNull(message = "岗位id不能为空")
    @ApiModelProperty("岗位id")
    private Long id;

    @Size(message = "岗位名称字符长度为[1-50]", min = 1, max = 50)
    @ApiModelProperty("岗位名称")
    private String name;

    @Size(message = "岗位编码字符长度为[1-50]", min = 1, max = 50)
    @ApiModelProperty("岗位编码")
    private String code;

    /**
     * A null or empty remark passes, while 201 characters fail.
     */
    @Size(message = "备注最大不能超过200字符", max = 200)
    @ApiModelProperty("备注")
    private String remark;

    /**
     * allowableValues only documents 0 and 1 for Swagger; no constraint checks status.
     */
    @ApiModelProperty(value = "状态 [0禁用 1启用]", allowableValues = "0,1")
    private Integer status;

    @ApiModelProperty("关联的组织单元")
    private List<OrgOrgDto> orgDtoList;

    @ApiModelProperty("父级id")
    private Long parentId;

    @ApiModelProperty("父级编码")
    private String parentCode;
}
