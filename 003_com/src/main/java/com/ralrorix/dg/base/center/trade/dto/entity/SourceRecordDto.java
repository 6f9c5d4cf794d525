/*
 * Records one shipment sourcing operation for an order: the order number, the sourcing
 * certificate, the sourcing order number that its order lines also carry, and the current sourcing
 * status.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SourceRecordDto", description = "订单发货寻源操作记录传输对象")
public class SourceRecordDto extends BaseDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "sgCertificate", value = "寻源凭证")
    private String sgCertificate;

    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

    /**
     * Status is a plain String rather than an enum, so nothing here checks it against the values
     * the annotation lists.
     */
    @ApiModelProperty(name = "sgStatus", value = "寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消、ABOLISH:已作废")
    private String sgStatus;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
