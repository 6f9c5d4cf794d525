package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 平台订单取消请求入参dto
 */
@ApiModel(value = "PlatformOrderReqDto", description = "平台订单取消请求")
@Data
public class PlatformOrderCancelReqDto extends RequestDto {
    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;
    /**
     * 是否释放预占库存：0否，1是
     */
    @ApiModelProperty(name = "releaseState", value = "是否释放预占库存：0否，1是")
    private Integer releaseState;
    /**
     * 平台订单状态： submit:提交订单;audit_pass:审核成功;audit_not_pass:审核不通过;cancel:取消订单;
     */
    @ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态：" +
            " submit:提交订单;" +
            "audit_pass:审核成功;" +
            "audit_not_pass:审核不通过;" +
            "cancel:取消订单;")
    private String platformOrderStatus;
    /**
     * 来源单号,经销订单传平台单号和积分单号，英文逗号隔开
     */
    @ApiModelProperty(name = "sourceOrderNo", value = "来源单号,经销订单传平台单号和积分单号，英文逗号隔开")
    private String sourceOrderNo;
    /**
     * 是否取消积分订单：0否，1是 默认0；销售订单审核不通过使用
     */
    @ApiModelProperty(name = "ifCancelIntegral", value = "是否取消积分订单：0否，1是 默认0；销售订单审核不通过使用")
    private Integer ifCancelIntegral = 0;
    /**
     * csp审批备注信息
     */
    @ApiModelProperty(name = "approvalRemark", value = "csp审批备注信息")
    private String approvalRemark;
    /**
     * csp审批人
     */
    @ApiModelProperty(name = "approver", value = "csp审批人")
    private String approver;

}
