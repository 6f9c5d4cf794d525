/*
 * Holds one request to split a sale order: the order id and number, an initial order status, the
 * goods lines to split off and an auto-check switch. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 指定批次拆单对象Dto
 * </p>
 *
 */
@Data
@ApiModel(value = "SplitOrderByBatchReqDto", description = "\u6307\u5b9a\u6279\u6b21\u62c6\u5355\u5bf9\u8c61Dto")
public class SplitOrderByBatchReqDto extends BaseVo {

    @ApiModelProperty(name = "saleOrderId", value = "\u8ba2\u5355\u4e3b\u952eID")
    private Long                     saleOrderId;

    @ApiModelProperty(name = "saleOrderNo", value = "\u9500\u552e\u8ba2\u5355\u53f7")
    private String                   saleOrderNo;

    @ApiModelProperty(name = "initOrderStatus", value = "\u62c6\u5355\u540e\u5b50\u8ba2\u5355\u7684\u521d\u59cb\u5316\u72b6\u6001")
    private String                   initOrderStatus;

    /**
     * Each element is passed along as given. Nothing here checks that the list is non-null,
     * non-empty or free of duplicates.
     */
    @ApiModelProperty(name = "goodsList", value = "\u62c6\u5206\u7684\u5546\u54c1\u5217\u8868")
    private List<SplitOrderItemReqDto> goodsList;

    /**
     * The default of false applies only when the object is built with the no-arg constructor, and
     * an explicit null can still overwrite it. Because the type is boxed Boolean, Lombok names the
     * accessors getIsAutoCheck and setIsAutoCheck rather than isAutoCheck.
     */
    @ApiModelProperty(name = "isAutoCheck", value = "\u662f\u5426\u81ea\u52a8\u786e\u8ba4")
    private Boolean                  isAutoCheck = false;

}
