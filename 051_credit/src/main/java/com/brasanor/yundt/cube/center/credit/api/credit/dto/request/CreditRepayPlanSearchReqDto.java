/*
 * Holds the filter fields for listing credit bills, on top of the paging state inherited from
 * PageDto. Lombok's @Data generates the accessors, equals, hashCode and toString, and by default
 * the generated equals and hashCode cover only the fields declared here. Ranges such as start
 * date, due date and overdue days come as start/end pairs. isMang defaults to Y.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 列表查询信用账单 请求参数
 */
@Data
@ApiModel(value = "CreditRepayPlanSearchReqDto", description = "信用账单列表请求参数")
public class CreditRepayPlanSearchReqDto extends PageDto {

    @ApiModelProperty(name = "creditEntityId", value = "授信主体id")
    @JsonSerialize
    private Long creditEntityId;

    @ApiModelProperty(name = "creditAccountCode", value = "信用账户编号")
    private String creditAccountCode;

    @ApiModelProperty(name = "repayPlanNo", value = "账单编号")
    private String repayPlanNo;

    @ApiModelProperty(name = "formCode", value = "销售订单号")
    private String formCode;

    @ApiModelProperty(name = "formCodes", value = "销售订单号集合")
    private List<String> formCodes;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称（模糊搜索）")
    private String customerName;

    @ApiModelProperty(name = "customerIds", value = "客户id集合")
    private List<Long> customerIds;

    @ApiModelProperty(name = "creditRepayPlanStatus", value = "状态")
    private Integer creditRepayPlanStatus;

    /**
     * A string flag rather than a boolean; Y is the only value the description names.
     */
    @ApiModelProperty(name = "isWaitRefund", value = "是否筛选待还款(Y是)")
    private String isWaitRefund;

    @ApiModelProperty(name = "beginTimeStart", value = "起算日开始时间")
    private String beginTimeStart;

    @ApiModelProperty(name = "beginTimeEnd", value = "起算日截止时间")
    private String beginTimeEnd;

    @ApiModelProperty(name = "overdueTimeStart", value = "到期日开始时间")
    private String overdueTimeStart;

    @ApiModelProperty(name = "overdueTimeEnd", value = "到期日截止时间")
    private String overdueTimeEnd;

    /**
     * due1 and due2 bound the overdue-day range as nullable Integers, so either end may be absent.
     */
    @ApiModelProperty(name = "due1", value = "逾期天数（开始）")
    private Integer due1;

    @ApiModelProperty(name = "due2", value = "逾期天数（结束）")
    private Integer due2;

    @ApiModelProperty(name = "auditStatus", value = "审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过）")
    private String auditStatus;

    @ApiModelProperty(name = "ids", value = "还款账单ids")
    private List<Long> ids;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * Initialised to Y, so a request that never sets it keeps the management-side value the
     * description gives.
     */
    @ApiModelProperty(name = "isMang", value = "是否管理端(Y是N否,管理端默认查所属组织下的,非管理端查他自己的)")
    private String isMang = "Y";
}
