/*
 * Carries the filter fields for a paged query of in-transit transfer orders tied to a sales order,
 * on top of whatever paging fields BasePageDto declares. Lombok generates getters, setters, a
 * no-argument constructor and an all-arguments constructor. The all-arguments constructor takes
 * this class's fields in declaration order, so reordering them changes its signature.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 销售单关联的在途调拨单分页查询对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SaleTransferExtPageReqDto", description = "销售单关联的在途调拨单分页查询对象")
public class SaleTransferExtPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;

    @ApiModelProperty(name = "orderId", value = "销售订单id")
    private Long orderId;

    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "carLicenseNo", value = "车牌号")
    private String carLicenseNo;

    /**
     * Lombok's getter and setter hand over the same mutable Date reference, so a caller that edits
     * the returned Date also changes this object.
     */
    @ApiModelProperty(name = "planArriveTime", value = "预计到达时间")
    private Date planArriveTime;

    @ApiModelProperty(name = "num", value = "预占的在途数")
    private BigDecimal num;

}
