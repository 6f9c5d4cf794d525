/*
 * Request to auto-audit a goods-allocation order: it names the order, its platform number, the
 * supplying main warehouse, business type and online or offline type, plus its item details.
 * Lombok's @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "ShareGoodsAutoAuditReqDto", description = "分货单自动审核请求对象")
@Data
public class ShareGoodsAutoAuditReqDto extends RequestDto {

    @ApiModelProperty(name = "orderNo", value = "分货单号")
    private String orderNo;

    @ApiModelProperty(name = "platformNo", value = "平台单号、项目编码")
    private String platformNo;

    @ApiModelProperty(name = "supplyWarehouseCode", value = "供货主仓仓库编码")
    private String supplyWarehouseCode;

    /**
     * Free string, and the annotation lists the expected codes, but nothing here validates them.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型：81001：手工创建、81004：自动触发")
    private String businessType;

    /**
     * Expected values are online or offline per the annotation, and nothing here enforces them.
     */
    @ApiModelProperty(name = "lineType", value = "线上线下类型,online:线上，offline:线下")
    private String lineType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * May be null or empty, since the class itself imposes no constraint.
     */
    @ApiModelProperty(name = "detailList", value = "分货单商品明细集合")
    private List<ShareGoodsOrderDetailReqDto> detailList;

}
