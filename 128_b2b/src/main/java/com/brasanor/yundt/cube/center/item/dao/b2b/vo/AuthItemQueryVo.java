/*
 * Holds the filter and paging values for an authorized item query, and is passed as the vo
 * parameter of the paged customer authorization query. Lombok generates its getters and setters.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.vo;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Set;

/***
 * 商品查询条件
 */
@Data
public class AuthItemQueryVo extends BaseVo {

    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 商品编号
     */
    @ApiModelProperty(name = "itemCode", value = "商品编号")
    private String itemCode;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * 后台类目
     */
    @ApiModelProperty(name = "dirIds", value = "后台类目")
    private List<Long> dirIds;

    /**
     * Filter on integer sub type values.
     */
    private List<Integer> subTypes;

    /**
     * 品牌集合
     */
    private Set<Long> brandIds;

    /**
     * 黑名单商品Id
     */
    private Set<Long> blackSkuIds;

    /**
     * 商品Id集合
     */
    private Set<Long> skuIds;

    /**
     * 进销存查询供应商
     */
    private Integer needLimit;

    /**
     * 排除掉的商品集合
     */
    private List<Long> excludeSkuIds;

    /**
     * 分页参数
     */
    private Integer PageNum = 1;
    /**
     * PageSize defaults to 10 and PageNum above it to 1, so paging has values even when unset.
     * Lombok still names the accessors getPageSize and getPageNum.
     */
    private Integer PageSize = 10;
}
