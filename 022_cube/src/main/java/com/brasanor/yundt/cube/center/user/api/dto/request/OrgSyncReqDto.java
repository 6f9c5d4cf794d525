/*
 * Inbound organization record for synchronization, with no base class.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgSyncReqDto", description = "组织同步请求")
public class OrgSyncReqDto {

    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    @ApiModelProperty(name = "type", value = "组织类型")
    private String type;

    /**
     * Documented so that, for an offline store organization, shopName is the value taken as the
     * organization name.
     */
    @ApiModelProperty(name = "shopName", value = "门店名称，线下门店组织取作组织名称")
    private String shopName;

    /**
     * Documented value 1 marks a deletion, and no other value has a stated meaning.
     */
    @ApiModelProperty(name = "delFlag", value = "删除标志：1删除")
    private Integer delFlag;
}
