package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * @description: 自定义DgInvoiceInfo响应对象
 *
 */
@Setter
@Getter
@ApiModel(value = "DgInvoiceInfoRespDto", description = "InvoiceInfo响应对象")
public class DgInvoiceInfoRespDto extends BaseDto {

    /**
     * 纳税人识别号
     */
    @ApiModelProperty(name = "dutyNum", value = "纳税人识别号")
    private String dutyNum;

    /**
     * 发票内容
     */
    @ApiModelProperty(name = "invoiceContent", value = "发票内容")
    private String invoiceContent;

    /**
     * 发票内容类型
     */
    @ApiModelProperty(name = "invoiceContentType", value = "发票内容类型")
    private String invoiceContentType;

    /**
     * 组织信息ID
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    /**
     * 发票抬头类型:0:个人 1, 组织
     */
    @ApiModelProperty(name = "invoiceTitleType", value = "发票抬头类型:0:个人 1, 组织")
    private Integer invoiceTitleType;

    /**
     * 发票类型:0:普通发票 1:专用发票
     */
    @ApiModelProperty(name = "invoiceType", value = "发票类型:0:普通发票 1:专用发票")
    private Integer invoiceType;

    /**
     * 是否默认发票内容 0 不是默认发票内容   1 是默认发票内容
     */
    @ApiModelProperty(name = "invoiceStatus", value = "是否默认发票内容 0 不是默认发票内容   1 是默认发票内容")
    private Integer invoiceStatus;

    /**
     * 发票抬头
     */
    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头")
    private String invoiceTitle;

}
