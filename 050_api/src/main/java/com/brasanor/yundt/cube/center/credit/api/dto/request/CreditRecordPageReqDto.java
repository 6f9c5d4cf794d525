/*
 * Holds the filter fields and quota figures for a paged query of credit records. It extends
 * RequestDto and uses Lombok @Data, which generates the getters, setters, equals, hashCode and
 * toString. The Swagger annotations only describe each field in the generated API documentation.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "CreditRecordPageReqDto", description = "授信记录CreditRecordPageReqDto对象")
@Data
public class CreditRecordPageReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "creditAccountId", value = "信用账户Id")
    private Long creditAccountId;

    @ApiModelProperty(name = "creditApplyId", value = "授信申请ID")
    private Long creditApplyId;

    /**
     * The quota type is a plain Integer, not an enum, so this class accepts any value; the meaning
     * of each code comes only from the annotation text.
     */
    @ApiModelProperty(name = "quotaType", value = "额度类型(2.普通额度1.临时额度)")
    private Integer quotaType;

    @ApiModelProperty(name = "applyQuota", value = "申请额度")
    private BigDecimal applyQuota;

    @ApiModelProperty(name = "grantQuota", value = "下发额度")
    private BigDecimal grantQuota;

    @ApiModelProperty(name = "startDate", value = "有效期开始日期")
    private Date startDate;

    @ApiModelProperty(name = "endDate", value = "有效期截止日期")
    private Date endDate;

    /**
     * createStartTime and createEndTime bound the record creation time. Either can be null, and
     * nothing here checks that the start comes before the end.
     */
    @ApiModelProperty(name = "createStartTime", value = "创建开始时间")
    private Date createStartTime;

    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private Date createEndTime;

    /**
     * This status is also a raw Integer code, so no value is rejected at this level.
     */
    @ApiModelProperty(name = "creditRecordStatus", value = "状态(1正常,2作废,3清零)")
    private Integer creditRecordStatus;

    @ApiModelProperty(name = "creditEntityId", value = "主体Id")
    private Long creditEntityId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "creditRecordCode", value = "额度编号")
    private String creditRecordCode;

    @ApiModelProperty(name = "accountUsedQuota", value = "已用额度")
    private BigDecimal accountUsedQuota;

    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
    private Long orgInfoId;

    /**
     * A list lets one query match several change-reason codes at once. It may be null or empty,
     * and this class does not remove duplicate codes.
     */
    @ApiModelProperty(name = "reasons", value = "变动原因 1. 下发额度-临时授信；2.额度失效-授信额度；3.签收开票-占用扣减；4.占用额度-订单提交；5.释放额度-订单关闭；6.释放额度-退货退款；7 下发额度-固定授信；8 预占转应收未清-预占转应收未清 ;")
    private List<Integer> reasons;

    /**
     * The required flag only marks the field as mandatory in the generated docs; nothing in this
     * class rejects a null code.
     */
    @ApiModelProperty(name = "creditAccountCode", value = "信用账户编码", required = true)
    private String creditAccountCode;

    @ApiModelProperty(name = "orderNo", value = "关联单号")
    private String orderNo;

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

    @ApiModelProperty(name = "totalQuota", value = "订单金额")
    private BigDecimal orderQuota;
}
