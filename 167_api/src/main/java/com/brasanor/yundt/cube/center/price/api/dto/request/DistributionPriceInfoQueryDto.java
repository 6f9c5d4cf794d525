/*
 * Carries the filters and paging values for the distribution price list, and an id list for
 * exporting chosen rows.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "DistributionPriceInfoQueryDto", description = "分销价列表查询")
@Data
public class DistributionPriceInfoQueryDto {
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    /**
     * 商品规格
     */
    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 价格体系 1国内 2国外
     */
    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;

    /**
     * 币种
     */
    @ApiModelProperty(name = "currency", value = "币种")
    private Integer currency;

    /**
     * 定价类型 1通用 2特殊
     */
    @ApiModelProperty(name = "setPriceType", value = "定价类型 1通用 2特殊")
    private Integer setPriceType;

    /**
     * 提货方式：1-国内自提 2-国外自提 3-一件代发
     */
    @ApiModelProperty(name = "takeDeliveryType", value = "提货方式：1-国内自提 2-国外自提 3-一件代发")
    private Integer takeDeliveryType;

    /**
     * 页码
     */
    @ApiModelProperty(value = "页码", name = "pageNum")
    private Integer pageNum;

    /**
     * 页大小
     */
    @ApiModelProperty(value = "页大小", name = "pageSize")
    private Integer pageSize;


    /**
     * Ids of the rows to export; it starts out null and nothing here fills or checks it, so code
     * reading it must handle null and an empty list alike. The paging fields above are likewise
     * nullable Integers with no default set in this class.
     */
    @ApiModelProperty(value = "idList", name = "导出id集合")
    private List<Long> idList;
}
