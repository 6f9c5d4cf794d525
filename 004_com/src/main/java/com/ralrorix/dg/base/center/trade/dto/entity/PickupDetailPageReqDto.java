/*
 * Carries filter values for a paged query over pickup details, extending BasePageDto. Its eleven
 * fields repeat PickupDetailDto's names and types one for one, so a field added to either class
 * does not appear in the other. Lombok generates the accessors and both constructors in field
 * order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "PickupDetailPageReqDto", description = "分页查询对象")
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class PickupDetailPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "status", value = "状态 待自提 部分自提 已自提")
    private String status;

    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    /**
     * The Swagger text lists order, pack and goods, but this class accepts any String.
     */
    @ApiModelProperty(name = "pickupType", value = "自提类型：订单order  包裹pack 商品 goods")
    private String pickupType;

    /**
     * A single Date rather than a from/to pair, so it carries one point in time.
     */
    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    @ApiModelProperty(name = "packageSrc", value = "配送系统")
    private String packageSrc;

    @ApiModelProperty(name = "packageSerial", value = "配送系统流水号")
    private String packageSerial;

    @ApiModelProperty(name = "pickupNum", value = "应该提货的数量")
    private Integer pickupNum;

    @ApiModelProperty(name = "actualPickupNum", value = "实际提货数量")
    private Integer actualPickupNum;

    @ApiModelProperty(name = "pickupCodeId", value = "自提码id")
    private Long pickupCodeId;

    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;

    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;
}
