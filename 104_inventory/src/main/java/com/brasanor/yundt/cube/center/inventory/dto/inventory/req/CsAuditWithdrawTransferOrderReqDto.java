/*
 * Request for withdrawing an audited transfer order: it names the transfer order, its outbound
 * notice number, a remark and who cancels, and Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "CsAuditWithDrawTransferOrderReqDto", description = "审核撤回对象")
@Data
public class CsAuditWithdrawTransferOrderReqDto implements Serializable {

    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;

    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单号")
    private String outNoticeNo;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "cancelPerson", value = "取消人")
    private String cancelPerson;
}
