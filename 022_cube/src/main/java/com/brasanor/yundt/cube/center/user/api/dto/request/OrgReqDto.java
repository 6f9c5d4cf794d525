/*
 * Create or modify request for a business organization. It extends no base class, so it carries
 * only the fields below, and Lombok @Data supplies accessors, equals and hashCode over just these.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgReqDto", description = "业务组织新增/修改请求")
public class OrgReqDto {

    @ApiModelProperty(name = "id", value = "组织id")
    private Long id;

    @ApiModelProperty(name = "instanceId", value = "应用实例id")
    private Long instanceId;

    /**
     * Documented rule: when parentId is empty, the organization is placed under the root
     * organization. parentCode identifies the parent by code instead.
     */
    @ApiModelProperty(name = "parentId", value = "上级组织id，为空则挂在根组织下")
    private Long parentId;

    @ApiModelProperty(name = "parentCode", value = "上级组织编码")
    private String parentCode;

    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;
}
