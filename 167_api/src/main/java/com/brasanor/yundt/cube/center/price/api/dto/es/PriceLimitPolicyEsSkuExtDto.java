/*
 * Flattens one price-limit policy onto a single SKU: the policy's identity, its validity dates and
 * scope descriptions, that SKU's lower and upper bound, and a rank for ordering. Lombok @Data
 * supplies all accessors and value equality.
 */
package com.brasanor.yundt.cube.center.price.api.dto.es;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * PriceLimitPolicyEsSkuExtDto
 */
@Data
@ApiModel(value = "PriceLimitPolicyEsSkuExtDto", description = "限价政策在 SKU 上的生效信息")
public class PriceLimitPolicyEsSkuExtDto {

    /**
     * Boxed and nullable, so any sort by rank needs a comparator that handles null.
     */
    @ApiModelProperty(name = "rankNo", value = "优先级排名")
    private Integer rankNo;

    @ApiModelProperty(name = "policyId", value = "policyId")
    private Long policyId;

    @ApiModelProperty(name = "policyCode", value = "policyCode")
    private String policyCode;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    @ApiModelProperty(name = "itemRangeDescList", value = "适用商品范围描述")
    private List<String> itemRangeDescList;

    @ApiModelProperty(name = "customerRangeDescList", value = "适用客户范围描述")
    private List<String> customerRangeDescList;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * Plain fields that nothing in this class computes; either bound may be null, and lower is not
     * checked against upper.
     */
    @ApiModelProperty(name = "skuLowerLimit", value = "SKU 限价下限")
    private BigDecimal skuLowerLimit;

    @ApiModelProperty(name = "skuUpperLimit", value = "SKU 限价上限")
    private BigDecimal skuUpperLimit;
}
