/*
 * One payment record for a business-customer order, held in a Lombok data bean for responses. It
 * flattens the payer account, amounts, method, statuses, times, remark and attachments.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "PayRecordToBRespDto")
public class PayRecordToBRespDto {

    @ApiModelProperty(name = "account")
    private String account;

    /**
     * Reuses a request DTO type from the trade center for attachments; the list is null when
     * unset.
     */
    @ApiModelProperty(name = "attachmentList")
    private List<AttachementReqDto> attachmentList;

    @ApiModelProperty(name = "confirmTime")
    private Date confirmTime;

    @ApiModelProperty(name = "createTime")
    private Date createTime;

    /**
     * Kept as a String, unlike payAmount, so any arithmetic on it needs parsing into BigDecimal
     * first.
     */
    @ApiModelProperty(name = "creditPayAmount")
    private String creditPayAmount;

    @ApiModelProperty(name = "payAmount")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "payMethod")
    private String payMethod;

    @ApiModelProperty(name = "payNo")
    private String payNo;

    @ApiModelProperty(name = "payStatus")
    private String payStatus;

    @ApiModelProperty(name = "payStatusForALl")
    private String payStatusForALl;

    @ApiModelProperty(name = "payStatusForALlName")
    private String payStatusForALlName;

    /**
     * payTime is a String while confirmTime and createTime are Date, so the three serialize in
     * different forms.
     */
    @ApiModelProperty(name = "payTime")
    private String payTime;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "storePayAmount")
    private String storePayAmount;

    @ApiModelProperty(name = "payMethodName", value = "支付方式名称")
    private String payMethodName;
}
