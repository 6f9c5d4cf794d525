/*
 * Three-element verification task for a customer company, used in both directions.
 * ICustomerInfoApi.queryCustomerVerifyTask returns pending tasks, and updateVerifyTask takes the
 * same type back with its result fields filled. The builder helps set those results before writing
 * back.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 客户三要素认证任务
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "QueryCustomerVerifyTaskRespDto", description = "客户三要素认证任务")
public class QueryCustomerVerifyTaskRespDto {

    @ApiModelProperty(name = "id", value = "任务id")
    private String id;

    @ApiModelProperty(name = "code", value = "客户编号")
    private String code;

    @ApiModelProperty(name = "orgName", value = "公司名称")
    private String orgName;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "legalName", value = "法人")
    private String legalName;

    @ApiModelProperty(name = "province", value = "公司所属省份")
    private String province;

    @ApiModelProperty(name = "city", value = "公司所属城市")
    private String city;

    /**
     * The outcome is the text true or false, not a boolean.
     */
    @ApiModelProperty(name = "verify", value = "认证结果（true/false）")
    private String verify;

    @ApiModelProperty(name = "verifyResult", value = "认证结果说明")
    private String verifyResult;

    /**
     * The processing status is text, with 1 for success and 0 for failure.
     */
    @ApiModelProperty(name = "processStatus", value = "处理状态（1：成功，0：失败）")
    private String processStatus;

    /**
     * The update time is text in yyyy-MM-dd HH:mm:ss form, not a Date.
     */
    @ApiModelProperty(name = "updateTime", value = "更新时间（yyyy-MM-dd HH:mm:ss）")
    private String updateTime;
}
