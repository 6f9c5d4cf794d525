/*
 * Holds a paged price-form query as Lombok beans, with the search criteria grouped in a nested
 * PriceDetail object beside the page number, page size and export IDs. Lombok generates accessors,
 * equals, hashCode and toString for both the outer class and the nested one.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@ApiModel(value = "PriceConfigQueryDto", description = "价格配置查询")
@Data
@EqualsAndHashCode
@ToString(callSuper = false)
public class PriceFormQueryDto {

    /**
     * Despite its name, this field holds a single PriceDetail object, not a java.util.Map.
     */
    @ApiModelProperty(value = "查询项键值",name = "map")
    private PriceDetail map;

    @ApiModelProperty(value = "页码",name = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(value = "页大小",name = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(value = "idList",name = "导出id集合")
    private List<Long> idList;

    @Data
    @EqualsAndHashCode
    @ToString(callSuper = false)
    public static class PriceDetail{

        @ApiModelProperty(name = "productCode", value = "商品编码")
        private String productCode;

        @ApiModelProperty(name = "setPriceType", value = "定价类型 1通用 2特殊")
        private Integer setPriceType;

        @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
        private Integer priceSystem;

        /**
         * The annotation gives 0 for in effect and 1 for expired.
         */
        @ApiModelProperty(name = "status", value = "状态,0:生效中 1:已失效")
        private Integer status;

        @ApiModelProperty(name = "productName", value = "商品名称")
        private String productName;

        @ApiModelProperty(name = "productSpecs", value = "商品规格")
        private String productSpecs;

        @ApiModelProperty(name = "customerName", value = "客户名称")
        private String customerName;

        /**
         * The effect and invalidation window bounds are plain Strings rather than Dates, and
         * nothing in this class parses them.
         */
        @ApiModelProperty(name = "effectBeginTime", value = "生效开始时间")
        private String effectBeginTime;

        @ApiModelProperty(name = "effectEndTime", value = "生效结束时间")
        private String effectEndTime;

        @ApiModelProperty(name = "invalidBeginTime", value = "失效开始时间")
        private String invalidBeginTime;

        @ApiModelProperty(name = "invalidEndTime", value = "失效结束时间")
        private String invalidEndTime;

        @ApiModelProperty(name = "approvalNo", value = "审批单号")
        private String approvalNo;

        /**
         * The only Long criterion, as it is an ID and not a code.
         */
        @ApiModelProperty(name = "priceTypeId", value = "基准价价格类型id")
        private Long priceTypeId;

        @ApiModelProperty(name = "currency", value = "币种")
        private Integer currency;

    }

}
