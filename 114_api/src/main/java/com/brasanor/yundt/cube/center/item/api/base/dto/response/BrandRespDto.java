/*
 * Response describing a brand by name, code, status, logoUrl, homePageUrl, brief, detail and
 * ownerId. These are the same eight values as in TagReqDto.BrandReqDto, without its ids, time
 * bounds and extFields. Equality also includes the base response fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BrandRespDto", description = "BrandRespDto")
public class BrandRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    /**
     * Both URLs are plain strings, and nothing in this class checks their format.
     */
    @ApiModelProperty(name = "logoUrl", value = "logoUrl")
    private String logoUrl;

    @ApiModelProperty(name = "homePageUrl", value = "homePageUrl")
    private String homePageUrl;

    @ApiModelProperty(name = "brief", value = "brief")
    private String brief;

    @ApiModelProperty(name = "detail", value = "detail")
    private String detail;

    /**
     * ownerId is a nullable Long, so null means the value was not set.
     */
    @ApiModelProperty(name = "ownerId", value = "ownerId")
    private Long ownerId;
}
