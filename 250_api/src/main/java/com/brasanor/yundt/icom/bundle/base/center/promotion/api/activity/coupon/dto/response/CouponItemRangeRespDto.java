/*
 * Lists the sellers, shops, categories and items that a coupon's item range is built from, plus an
 * itemRange String. Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponItemRangeRespDto", description = "CouponItemRangeRespDto")
@Data
public class CouponItemRangeRespDto implements java.io.Serializable {

    /**
     * itemRange is free text, and this class does not define which of the four id lists it
     * selects.
     */
    @ApiModelProperty(name = "itemRange")
    private String itemRange;

    @ApiModelProperty(name = "sellerIdList")
    private List<Long> sellerIdList;

    @ApiModelProperty(name = "shopIdList")
    private List<Long> shopIdList;

    @ApiModelProperty(name = "categoryIdList")
    private List<Long> categoryIdList;

    @ApiModelProperty(name = "itemIdList")
    private List<Long> itemIdList;

}
