/*
 * Request for item-authorisation configuration records, addressed either by single id,
 * organisation id and third-party id, or by lists of organisation and third-party ids. It extends
 * RequestDto and has only Lombok getters and setters.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 商品授权配置表请求对象
 */
@ApiModel(value = "ItemAuthConfigReqDto", description = "商品授权配置表请求对象")
@Getter
@Setter
public class ItemAuthConfigReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * Held as a String, unlike the numeric organisation id, so its list counterpart is
     * List<String>.
     */
    @ApiModelProperty(name = "thirdPartyId", value = " 第三方id(营销云id)")
    private String thirdPartyId;
    @ApiModelProperty(name = "organizationIdList", value = "组织id集合")
    private List<Long> organizationIdList;
    @ApiModelProperty(name = "thirdPartyIdList", value = "第三方id(营销云id)集合")
    private List<String> thirdPartyIdList;
}
