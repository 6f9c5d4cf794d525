/*
 * Groups one store request order number with its detail lines; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class CsShopEnquiryApplyAuditRespDto {
    @ApiModelProperty(name = "orderNo", value = "门店要货申请单号")
    private String orderNo;

    @ApiModelProperty(name = "orderNo", value = "业务单号")
    private List<CsShopEnquiryApplyDetailExtRespDto> detailExtRespDtos;
}
