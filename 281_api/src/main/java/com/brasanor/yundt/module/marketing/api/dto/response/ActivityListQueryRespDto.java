/*
 * Adds a shopName to the inherited ActivityListRespDto. Lombok @Getter and @Setter are used
 * instead of @Data, so no equals, hashCode or toString is generated here.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "ActivityListQueryRespDto")
public class ActivityListQueryRespDto extends ActivityListRespDto {

    @ApiModelProperty(name = "shopName")
    private String shopName;
}
