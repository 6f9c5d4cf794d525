/*
 * Carries filter values for a product-invoicing query: the same item and tax fields as
 * ItemInvoiceDto, without its specification and unit, plus creation and update time windows and
 * paging values. It extends BaseVo, and Lombok @Data supplies the accessors. Unlike
 * ItemInvoiceDto, none of its fields carry validation constraints, so any length or rate value is
 * accepted here.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The four time bounds are plain Strings, and nothing in this class parses or checks their format
 * or order. pageNum and pageSize are Integer wrappers, so either may be null when a request leaves
 * it out.
 */
@Data
@ApiModel(value = "ItemInvoiceConditionReqDto", description = "商品开票信息查询条件dto")
public class ItemInvoiceConditionReqDto extends BaseVo {

    /**
     * 专利名称
     */
    @ApiModelProperty(value = "patentName", name = "专利名称")
    private String patentName;

    /**
     * 税率
     */
    @ApiModelProperty(value = "taxRate", name = "税率")
    private BigDecimal taxRate;

    /**
     * 税收分类编码
     */
    @ApiModelProperty(value = "taxCategoryCode", name = "税收分类编码")
    private String taxCategoryCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "ItemName", name = "商品名称")
    private String ItemName;

    /**
     * 商品简称
     */
    @ApiModelProperty(value = "ItemDisplayName", name = "商品简称")
    private String ItemDisplayName;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "itemCode", name = "商品编码")
    private String itemCode;

    /**
     * 商品类别
     */
    @ApiModelProperty(value = "itemType", name = "商品类别")
    private String itemType;

    /**
     * 更新开始时间
     */
    @ApiModelProperty(name = "updateBeginTime", value = "更新开始时间")
    private String updateBeginTime;
    /**
     * 更新结束时间
     */
    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private String updateEndTime;
    /**
     * 创建开始时间
     */
    @ApiModelProperty(name = "createBeginTime", value = "创建开始时间")
    private String createBeginTime;
    /**
     * 创建结束时间
     */
    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;
    /**
     * 分页页数
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;
    /**
     * 分页条数
     */
    @ApiModelProperty(name = "pageSize", value = "每页数")
    private Integer pageSize;
}
