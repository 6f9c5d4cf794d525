/*
 * Item-level activity query request on RequestDto, filtering by shop code, customer third-party id
 * and a list of item codes, with Lombok @Data accessors.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>活动商品查询请求扩展dto</p>
 */
@ApiModel(value = "ActivityBizItemExtQueryReqDto", description = "活动商品查询请求扩展dto")
@Data
public class ActivityBizItemExtQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "shopCode", value = "店铺code查询")
    private String shopCode;

    @ApiModelProperty(name = "thirdPartyId", value = "客户-第三方id")
    private String thirdPartyId;

    /**
     * Holds whatever list is passed, null or empty included; nothing here checks it.
     */
    @ApiModelProperty(name = "itemCodeList", value = "itemCode集合")
    private List<String> itemCodeList;

}
