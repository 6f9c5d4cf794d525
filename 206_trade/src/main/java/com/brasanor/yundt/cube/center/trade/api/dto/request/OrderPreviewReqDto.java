/*
 * Extends the order request with trial-calculation options such as the view type, exchange-check
 * handling and activity preview.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "OrderPreviewReqDto", description = "订单试算请求")
public class OrderPreviewReqDto extends OrderReqDto {

    @ApiModelProperty(name = "viewType", value = "展示类型")
    private Integer viewType;

    /**
     * Primitive, so it is false unless sent; that means a failed exchange check raises an
     * exception by default.
     */
    @ApiModelProperty(name = "noExchangeException", value = "换购校验不通过时不抛异常")
    private boolean noExchangeException;

    @ApiModelProperty(name = "previewActivity", value = "预览活动")
    private Boolean previewActivity;

    /**
     * Redeclares deduction, totalIntegral and giftItems from OrderReqDto. The Lombok accessors
     * here override the parent's, so on a preview request they read and write these copies, not
     * the parent's fields.
     */
    @ApiModelProperty(name = "deduction", value = "是否使用满赠额度抵扣")
    private boolean deduction;

    @ApiModelProperty(name = "totalIntegral", value = "订单总积分")
    private Long totalIntegral;

    @ApiModelProperty(name = "giftItems", value = "赠品")
    private List<TradeItemReqDto> giftItems;
}
