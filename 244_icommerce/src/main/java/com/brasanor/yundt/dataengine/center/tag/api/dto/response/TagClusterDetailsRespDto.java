/*
 * Returns a cluster's Chinese alias as a single string field, with Lombok-generated accessors.
 */
package com.brasanor.yundt.dataengine.center.tag.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TagClusterDetailsRespDto {

    @ApiModelProperty(name = "aliasCn", value = "人群中文名")
    private String aliasCn;
}
