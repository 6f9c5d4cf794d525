/*
 * Pairs an organization id with its name. Lombok @Data supplies the accessors, and equals and
 * hashCode compare just these two fields.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * BrandOrgNameRespDto
 */
@Data
@ApiModel(value = "BrandOrgNameRespDto", description = "BrandOrgNameRespDto")
public class BrandOrgNameRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orgName", value = "orgName")
    private String orgName;

    @ApiModelProperty(name = "orgId", value = "orgId")
    private Long orgId;
}
