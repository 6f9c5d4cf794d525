/*
 * Period configuration request: an id, the day from which a period is counted, and the owning
 * organization's name and id.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CrAccountConfigReqDto", description = "账期配置")
public class CrAccountConfigReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * The start day is a bare Integer, and no range such as a day of the month is enforced here.
     */
    @ApiModelProperty(name = "accountDate", value = "账期起算日")
    private Integer accountDate;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    @ApiModelProperty(name = "orgInfoId", value = "所属组织ID")
    private Long orgInfoId;

}
