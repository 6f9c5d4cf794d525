/*
 * Query and paging parameters for listing items that one customer in one shop is or is not yet
 * authorised to buy. Shop and customer ids are validated as required, and every other filter is
 * optional. Defaults select authorised items on the first page of ten rows.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "CustomerAuthItemPageReqDto", description = "查询已授权商品列表请求dto")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CustomerAuthItemPageReqDto {


    @NotNull(message = "店铺ID不能为空")
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @NotNull(message = "客户Id不能为空")
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private Long customerId;


    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "商品编号")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "dirIds", value = "后台类目")
    private List<Long> dirIds;

    @ApiModelProperty(name = "brandId", value = "商品品牌")
    private Long brandId;

    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    /**
     * The API description says this filter applies only when authorised items are selected.
     */
    @ApiModelProperty(name = "prohibiteStatus", value = "1.启售，2.禁售（仅支持已授权商品）")
    private Integer prohibiteStatus;

    private Long organizationId;

    @ApiModelProperty(name = "selectType", value = "1.已授权商品，2.未授权商品")
    private Integer selectType = 1;

    /**
     * 分页字段
     */
    private Integer PageNum = 1;
    /**
     * The capital-initial names still give Lombok accessors named getPageNum and getPageSize.
     */
    private Integer PageSize = 10;

    // 是否返回数据限制的开关
    private Integer needLimit = 1;

    /**
     * Starts as an empty mutable list rather than null, so it can be added to without a null
     * check.
     */
    private List<Long> matchSkuIds = Lists.newArrayList();

}
