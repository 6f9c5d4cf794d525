/*
 * Organisation record holding both a primary key id and a separate orgInfoId, plus a code, a name
 * and a merchant name, with Lombok accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "OrgInfoDto", description = "组织信息")
@Getter
@Setter
public class OrgInfoDto extends com.brasanor.dto.RequestDto {

    /**
     * Separate from orgInfoId below; do not assume the two hold the same value.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;
}
