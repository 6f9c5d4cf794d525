/*
 * A response row with group totals, a lacking-member count, and a person's name and avatar,
 * exposed through Lombok-generated accessors.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ActivityGroupListRespDto")
public class ActivityGroupListRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "totalGroupNumber")
    private Integer totalGroupNumber;

    @ApiModelProperty(name = "totalOrderAmount")
    private BigDecimal totalOrderAmount;

    /**
     * groupLackNum is stored as given; this class does not compute it from totalGroupNumber.
     */
    @ApiModelProperty(name = "groupLackNum")
    private Integer groupLackNum;

    @ApiModelProperty(name = "personName")
    private String personName;

    @ApiModelProperty(name = "avatar")
    private String avatar;
}
