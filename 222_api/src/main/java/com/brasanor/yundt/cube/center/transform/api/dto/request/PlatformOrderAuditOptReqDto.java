package com.brasanor.yundt.cube.center.transform.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 索赔补发订单审核操作invocation
 */
@ApiModel(value = "PlatformOrderAuditOptReqDto", description = "索赔补发订单审核操作DTO")
@Data
public class PlatformOrderAuditOptReqDto extends BaseRequestDto {
    /**
     * 平台订单id
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    /**
     * 审核操作<br/>
     * audit_pass:审核通过<br/>
     * audit_not_pass:审核不通过<br/>
     * wait_to_up:反审至待上游审核<br/>
     * wait_to_logistics:反审至待物流审核<br/>
     */
    @ApiModelProperty(name = "auditOperation", value = "审核操作 audit_pass:审核通过;audit_not_pass:审核不通过;wait_to_up:反审至待上游审核;wait_to_logistics:反审至待物流审核")
    private String auditOperation;

    /**
     * 审核备注
     */
    @ApiModelProperty(name = "auditRemark", value = "审核备注")
    private String auditRemark;

    /**
     * 审核文件
     */
    @ApiModelProperty(name = "auditFile", value = "审核文件")
    private String auditFile;


}
