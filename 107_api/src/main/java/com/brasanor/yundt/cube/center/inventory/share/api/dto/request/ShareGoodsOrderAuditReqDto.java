/*
 * Request DTO for auditing an order, carrying the order number, the result, a remark and the
 * auditing user's id and name. It has Lombok accessors and callSuper equality.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ShareGoodsOrderAuditReqDto", description = "ShareGoodsOrderAuditReqDto")
public class ShareGoodsOrderAuditReqDto extends RequestDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * auditResult is a plain String, so it is not checked against any fixed set of values here.
     */
    @ApiModelProperty(name = "auditResult", value = "auditResult")
    private String auditResult;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "auditUserId", value = "auditUserId")
    private Long auditUserId;

    @ApiModelProperty(name = "auditUserName", value = "auditUserName")
    private String auditUserName;
}
