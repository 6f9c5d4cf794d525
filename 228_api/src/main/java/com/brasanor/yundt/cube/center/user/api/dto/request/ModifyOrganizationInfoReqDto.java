/*
 * Request body for saving or deleting an organisation's info: id, name, unified credit code and
 * legal representative's name. Lombok supplies accessors, a builder and both constructors.
 * Generated equality also includes the RequestDto fields because callSuper is true.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ModifyOrganizationInfoReqDto", description = "组织信息保存/删除请求")
public class ModifyOrganizationInfoReqDto extends RequestDto {

    /**
     * orgId identifies which organisation the save or delete applies to.
     */
    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "legalName", value = "法人姓名")
    private String legalName;
}
