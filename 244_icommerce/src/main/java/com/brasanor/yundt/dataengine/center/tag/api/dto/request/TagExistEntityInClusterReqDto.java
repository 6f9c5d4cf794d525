/*
 * Asks whether an entity, given by a string id, belongs to a cluster given by a Long id. Lombok's
 * @Data generates the accessors.
 */
package com.brasanor.yundt.dataengine.center.tag.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TagExistEntityInClusterReqDto {

    @ApiModelProperty(name = "entityId", value = "实体id")
    private String entityId;

    @ApiModelProperty(name = "clusterId", value = "人群id")
    private Long clusterId;
}
