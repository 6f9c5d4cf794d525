/*
 * Carries a brand's identity, status, logo, home page, brief and detail text, and owner id, as a
 * Lombok data holder.
 */
package com.brasanor.yundt.module.item.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "Brand", description = "品牌")
public class Brand {
    @ApiModelProperty(name = "id", value = "品牌id")
    private Long id;

    @ApiModelProperty(name = "code", value = "品牌编码")
    private String code;

    @ApiModelProperty(name = "name", value = "品牌名称")
    private String name;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "logoUrl", value = "品牌logo")
    private String logoUrl;

    @ApiModelProperty(name = "homePageUrl", value = "品牌主页")
    private String homePageUrl;

    @ApiModelProperty(name = "brief", value = "品牌简介")
    private String brief;

    /**
     * brief and detail are both free strings, and no length or format is enforced here.
     */
    @ApiModelProperty(name = "detail", value = "品牌详情")
    private String detail;

    /**
     * ownerId identifies the owner by id only; its kind is not fixed in this class.
     */
    @ApiModelProperty(name = "ownerId", value = "所属者id")
    private Long ownerId;
}
