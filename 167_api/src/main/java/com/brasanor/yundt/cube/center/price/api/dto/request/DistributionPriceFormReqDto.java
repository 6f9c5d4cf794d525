/*
 * Carries the optional filters for the distribution price report query; no field has a validation
 * annotation, so any of them may be null.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "DistributionPriceFormReqDto", description = "分销价报表查询Dto对象")
@Getter
@Setter
public class DistributionPriceFormReqDto {

    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    @ApiModelProperty(name = "setPriceType", value = "定价类型 1通用 2特殊")
    private Integer setPriceType;

    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;

    @ApiModelProperty(name = "status", value = "状态,0:生效中 1:已失效")
    private Integer status;

    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Time bounds are plain strings; this class neither parses them nor checks that a begin time
     * comes before its end time.
     */
    @ApiModelProperty(name = "effectBeginTime", value = "生效开始时间")
    private String effectBeginTime;

    @ApiModelProperty(name = "effectEndTime", value = "生效结束时间")
    private String effectEndTime;

    /**
     * A second, independent range on the expiry time, kept apart from the effective-time range
     * above.
     */
    @ApiModelProperty(name = "invalidBeginTime", value = "失效开始时间")
    private String invalidBeginTime;

    @ApiModelProperty(name = "invalidEndTime", value = "失效结束时间")
    private String invalidEndTime;

    @ApiModelProperty(name = "approvalNo", value = "审批单号")
    private String approvalNo;

    @ApiModelProperty(name = "priceTypeId", value = "基准价价格类型id")
    private Long priceTypeId;

    @ApiModelProperty(name = "currency", value = "币种")
    private Integer currency;

}
