/*
 * Request body of filters for querying item authorizations: paging, organization, target, shop,
 * customer, seller, directory and business ids, and a keyword. Every field is a boxed or reference
 * type, so an unset filter arrives as null.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemAuthQueryReqDto", description = "ItemAuthQueryReqDto")
public class ItemAuthQueryReqDto extends RequestDto {

    /**
     * Paging values are boxed and have no defaults here, so null means the sender did not set
     * them.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * Single and list forms of a filter sit side by side, as with dirId and dirIdList. This class
     * does not fix how the receiver combines them.
     */
    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;

    /**
     * A raw Integer; ItemAuthEnum.TargetType defines the codes 1 and 2 under the same name.
     */
    @ApiModelProperty(name = "targetType", value = "targetType")
    private Integer targetType;

    @ApiModelProperty(name = "channel", value = "channel")
    private Integer channel;

    @ApiModelProperty(name = "targetIdList", value = "targetIdList")
    private List<Long> targetIdList;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "customerChannelSource", value = "customerChannelSource")
    private Integer customerChannelSource;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirIdList", value = "dirIdList")
    private List<Long> dirIdList;

    /**
     * Business ids are Longs, and the matching business type code in ItemAuthEnum.BusinessType is
     * the String "SKU".
     */
    @ApiModelProperty(name = "businessIds", value = "businessIds")
    private List<Long> businessIds;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "sellerCode", value = "sellerCode")
    private String sellerCode;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "keyword", value = "keyword")
    private String keyword;
}
