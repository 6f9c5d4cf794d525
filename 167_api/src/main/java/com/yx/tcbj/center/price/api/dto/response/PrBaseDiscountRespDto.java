/*
 * Holds one customer's base discount: a standard rate as a BigDecimal plus a list of per-brand
 * rates. Lombok generates the accessors.
 */
package com.yx.tcbj.center.price.api.dto.response;

import com.brasanor.yundt.cube.center.price.dto.request.PrBaseDiscountBrandReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/**
 * 客户基础扣率：标准扣率及各品牌扣率
 */
@Data
@ApiModel(value = "PrBaseDiscountRespDto", description = "客户基础扣率")
public class PrBaseDiscountRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "standardDiscount", value = "标准扣率")
    private BigDecimal standardDiscount;

    /**
     * The brand entries reuse PrBaseDiscountBrandReqDto, a request DTO from another package, as
     * their element type.
     */
    @ApiModelProperty(name = "brandDiscountList", value = "品牌扣率")
    private List<PrBaseDiscountBrandReqDto> brandDiscountList;
}
