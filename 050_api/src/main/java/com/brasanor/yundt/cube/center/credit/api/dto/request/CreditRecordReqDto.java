package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 授信记录Eo对象
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "CreditRecordReqDto", description = "授信记录Eo对象")
public class CreditRecordReqDto extends RequestDto {


    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerNo", value = "客户编码")
    private String customerNo;

    /**
     * 信用账户Id 
     */
    @ApiModelProperty(name = "creditAccountId", value = "信用账户Id")
    private Long creditAccountId;
    /**
     * 授信申请ID 
     */
    @ApiModelProperty(name = "creditApplyId", value = "授信申请ID")
    private Long creditApplyId;

    /**
     * 额度类型(2.普通额度1.临时额度) 
     */
    @ApiModelProperty(name = "quotaType", value = "额度类型(2.普通额度1.临时额度)")
    private Integer quotaType;




    /**
     * 申请额度 
     */
    @ApiModelProperty(name = "applyQuota", value = "申请额度")
    private BigDecimal applyQuota;


    /**
     * 下发额度 
     */
    @ApiModelProperty(name = "grantQuota", value = "下发额度")
    private BigDecimal grantQuota;




    /**
     * 有效期开始日期 
     */
    @ApiModelProperty(name = "startDate", value = "有效期开始日期")
    private Date startDate;


    /**
     * 有效期截止日期 
     */
    @ApiModelProperty(name = "endDate", value = "有效期截止日期")
    private Date endDate;


    /**
     * 状态(1正常,2作废,3清零) 
     */
    @ApiModelProperty(name = "creditRecordStatus", value = "状态(1正常,2作废,3清零)")
    private Integer creditRecordStatus;


    /**
     * 主体Id 
     */
    @ApiModelProperty(name = "creditEntityId", value = "主体Id")
    private Long creditEntityId;


    /**
     * 备注 
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    /**
     * 额度编号 
     */
    @ApiModelProperty(name = "creditRecordCode", value = "额度编号")
    private String creditRecordCode;


    /**
     * 已用额度 
     */
    @ApiModelProperty(name = "accountUsedQuota", value = "已用额度")
    private BigDecimal accountUsedQuota;


    /**
     * 组织ID 
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
    private Long orgInfoId;

    /**
     * 变动原因 动原因 
     * 1.SAP同步-额度增加,2.SAP同步-额度减少,3.OMS调整-额度失效,4.OMS调整-额度生效
     * 5.订单配货-占用增加,6.撤回商审-占用释放,7.订单发货-应收增加,8.订单日清-应收减少
     */
    @ApiModelProperty(name = "reason", value = "变动原因 " +
            "动原因 " +
            "1.SAP同步-额度增加,2.SAP同步-额度减少," +
            "3.OMS调整-额度失效,4.OMS调整-额度生效," +
            "5.订单配货-占用增加,6.撤回商审-占用释放," +
            "7.订单发货-应收增加,8.订单日清-应收减少")
    private Integer reason;

    /**
     * 信用账户编码
     */
    @ApiModelProperty(name = "creditAccountCode", value = "信用账户编码", required = true)
    private String creditAccountCode;

    /**
     * 关联单号
     */
    @ApiModelProperty(name = "orderNo", value = "关联单号")
    private String orderNo;

    /**
     * 业务订单号
     */
    @ApiModelProperty(name = "businessOrderNo", value = "业务订单号")
    private String businessOrderNo;


    /**
     * 可用额度 
     */
    @ApiModelProperty(name = "availableQuota", value = "可用额度")
    private BigDecimal availableQuota;

    /**
     * 总授信额度
     */
    @ApiModelProperty(name = "totalQuota", value = "总授信额度")
    private BigDecimal totalQuota;

    /**
     * 占用额度 
     */
    @ApiModelProperty(name = "frozenQuota", value = "占用额度")
    private BigDecimal frozenQuota;

    /**
     * 应收货款额度 
     */
    @ApiModelProperty(name = "receivableQuota", value = "应收货款额度")
    private BigDecimal receivableQuota;

    /**
     * 订单金额(都是正数)
     */
    @ApiModelProperty(name = "orderQuota", value = "订单金额(都是正数)")
    private BigDecimal orderQuota;

}
