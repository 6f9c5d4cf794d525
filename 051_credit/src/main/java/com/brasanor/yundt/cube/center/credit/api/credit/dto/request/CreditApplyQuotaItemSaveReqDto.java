/*
 * Describes one credit account to be created under an application: the credited entity, up to
 * three dimension values with their ids, the quota type, the term model and the two check
 * strategies it is bound to, plus its validity days and amounts. Lombok generates the accessors,
 * and instances are collected in the applyAccounts list of the batch save request.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

@Getter
@Setter
@ApiModel(description = "新增账号申请dto")
public class CreditApplyQuotaItemSaveReqDto{

    @ApiModelProperty(name = "accountId", value = "账号Id")
    private Long accountId;

    @ApiModelProperty(name = "creditEntityId", value = "授信主体Id", required = true)
    @NotNull(message = "creditEntityId不能为空")
    private Long creditEntityId;

    @ApiModelProperty(name = "creditEntityCode", value = "授信主体Code", required = true)
    @NotNull(message = "不能为空")
    private String creditEntityCode;

    /**
     * Optional; its description says it may simply be left blank.
     */
    @ApiModelProperty(name = "creditAccountName", value = "账户名称,没有空着就行")
    private String creditAccountName;

    @ApiModelProperty(name = "dim1Id", value = "组织维度值id")
    private Long dim1Id;

    @ApiModelProperty(name = "dim1Value", value = "组织维度值")
    private String dim1Value;

    @ApiModelProperty(name = "dim2Id", value = "产品线维度值id")
    private Long dim2Id;

    /**
     * Required; per its description 2 means a regular quota and 1 a temporary one, though only a
     * null value is rejected here.
     */
    @ApiModelProperty(name = "quotatype", value = "额度类型(2.常规额度1.临时额度)")
    @NotNull(message = "quotaType不能为空")
    private Integer quotaType;

    @ApiModelProperty(name = "dim2Value", value = "产品线维度值")
    private String dim2Value;

    @ApiModelProperty(name = "creditTermModelId", value = "账期模型id", required = true)
    @NotNull(message = "creditTermModelId不能为空")
    private Long creditTermModelId;

    @ApiModelProperty(name = "quotaStrategyId", value = "额度校验策略", required = true)
    @NotNull(message = "quotaStrategyId不能为空")
    private Long quotaStrategyId;

    @ApiModelProperty(name = "overdueStrategyId", value = "逾期校验策略", required = true)
    @NotNull(message = "overdueStrategyId不能为空")
    private Long overdueStrategyId;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    /**
     * Initialized to zero, so it stays 0 when the JSON omits the field; an explicit null in the
     * JSON overwrites it with null.
     */
    @ApiModelProperty(name = "accountQuota", value = "信用额度,默认为0")
    private BigDecimal accountQuota = BigDecimal.ZERO;

    @ApiModelProperty(name = "startDay", value = "开始时间", required = true)
    @NotNull(message = "不能为空")
    @JsonFormat(pattern = "yyyy-MM-dd" , timezone = "GMT+8")
    private Date startDay;

    @ApiModelProperty(name = "endDay", value = "结束时间", required = true)
    @NotNull(message = "不能为空")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date endDay;

    /**
     * Left null when absent; its description says an empty value means it equals accountQuota, and
     * no such default is applied in this class.
     */
    @ApiModelProperty(name = "applyQuota", value = "申请额度,为空则等于信用额度")
    private BigDecimal applyQuota;

    @ApiModelProperty(name = "creditAccountStatus", value = "账号状态(1正常,2冻结,3注销),默认正常")
    private Integer creditAccountStatus;

    @ApiModelProperty(name = "dim3Id", value = "产品线维度值id")
    private Long dim3Id;
    
    @ApiModelProperty(name = "dim3Value", value = "产品线维度值")
    private String dim3Value;

    /**
     * These two description fields carry no API documentation or constraints.
     */
    private String dim1Desc;

    private String dim2Desc;

}
