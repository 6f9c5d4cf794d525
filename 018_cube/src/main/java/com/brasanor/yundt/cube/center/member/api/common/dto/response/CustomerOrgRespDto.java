/*
 * Carries one link between a member record and an organization inside a member system back to API
 * callers. Lombok generates every getter and setter, and the Swagger annotations describe each
 * field.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 *
 * <p>
 * 客户组织关系返回dto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "CustomerOrgRespDto", description = "客户组织关系返回dto")
public class CustomerOrgRespDto extends RequestDto {

    /**
     * Identifier of the link record itself, separate from the member and organization ids it
     * joins.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "memberInfoId", value = "会员信息id")
    private Long memberInfoId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Batch number; its Swagger note ties it to data imports.
     */
    @ApiModelProperty(name = "batch", value = "批次号 数据导入使用的")
    private String batch;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "businessCode", value = "第三方的业务唯一标识,业务识别码, 在租户下唯一，值为客户信息在业务方的唯一标识，如主键")
    private String businessCode;

}
