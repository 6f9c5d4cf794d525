package com.brasanor.yundt.module.trade.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.NotNull;

/**
 * 发票实体对象
 */
@Getter
@Setter
@ApiModel(value = "InvoiceInfoDto",description = "发票信息")
public class InvoiceInfoDto{

    /**
     * 发票id
     */
    @ApiModelProperty(value = "id")
    private Long id;
    /**
     *  发票形式 1 增值税普通发票 2 增值税专用发票
     */
    @ApiModelProperty(name = "invoiceTaxType", value = " 发票形式 1 增值税普通发票 2 增值税专用发票 ")
    private Integer invoiceTaxType;
    /**
     * 发票内容,选填
     */
    @ApiModelProperty(value = "发票内容，选填")
    private String invoiceContent;
    /**
     * 发票抬头,选填
     */
    @ApiModelProperty(value = "发票抬头，选填")
    private String invoiceTitle;
    /**
     * 纳税人识别号,必填
     */
    @NotNull(message = "纳税人识别号不能为null")
    @ApiModelProperty(value = "纳税人识别号，必填")
    private String dutyNum;


    /**
     * 纳税人识别码  
     */
    @ApiModelProperty(name = "taxCode", value = " 纳税人识别码  ")
    private String taxCode;
    
    
    /**
     * 单位注册电话  
     */
    @ApiModelProperty(name = "registerPhone", value = " 单位注册电话 注册电话  ")
    private String registerPhone;
    
    /**
     * 电子发票收票人邮箱  
     */
    @ApiModelProperty(name = "receiverEmail", value = " 电子发票收票人邮箱  ")
    private String receiverEmail;
    


    /**
     * 开户银行,选填
     */
    @ApiModelProperty(value = "开户银行，选填")
    private String depositBank;
    /**
     * 银行账号,选填
     */
    @ApiModelProperty(value = "银行账号，选填")
    private String bankAccount;
    /**
     * 单位名称,必填  
     */
    @NotNull(message = "单位名称不能为null")
    @ApiModelProperty(value = "单位名称，必填")
    private String companyName;
    /**
     * 注册地址,选填 
     */
    @ApiModelProperty(value = "注册地址，选填")
    private String invoiceAddress;
    /**
     * 注册电话,选填  
     */
    @ApiModelProperty(value = "注册电话，选填")
    private String tel;


}
