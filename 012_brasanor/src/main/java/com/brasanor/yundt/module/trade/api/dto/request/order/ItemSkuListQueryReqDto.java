/*
 * Filter set for listing item SKUs by directory and back directory, brand, shop, customer,
 * business type, subtype, keyword, SKU code and a list of out SKU ids, plus a request flag.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel(value = "ItemSkuListQueryReqDto")
public class ItemSkuListQueryReqDto {

    @ApiModelProperty(name = "backDirId")
    private Long backDirId;

    /**
     * A Boolean rather than a boolean, so null is a third state besides true and false.
     */
    @ApiModelProperty(name = "bigBRequestFlag")
    private Boolean bigBRequestFlag;

    @ApiModelProperty(name = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "busType")
    private Integer busType;

    @ApiModelProperty(name = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "keyword")
    private String keyword;

    @ApiModelProperty(name = "outSkuIds")
    private List<Long> outSkuIds;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "subType")
    private Integer subType;
}
