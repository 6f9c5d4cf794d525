/*
 * Carries one row of a paged listing of credit entities: code, name, type and status codes, join
 * permission, organisation id, account count, quota totals and the creation time already turned
 * into text. Lombok's @Data generates the accessors, and @EqualsAndHashCode(callSuper = true)
 * makes equality and hashing include the fields inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CreditEntityPageRespDto", description = "信用主体分页")
public class CreditEntityPageRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    @ApiModelProperty(name = "entityStatus", value = "状态")
    private Integer entityStatus;

    @ApiModelProperty(name = "allowAdd", value = "允许加入")
    private Integer allowAdd;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(name = "accountNum", value = "账户数")
    private Integer accountNum;

    /**
     * Quota amounts are BigDecimal, so totals keep exact decimal values.
     */
    @ApiModelProperty(name = "creditTotalQuota", value = "信用总额度")
    private BigDecimal creditTotalQuota;

    @ApiModelProperty(name = "validCreditQuota", value = "可用额度")
    private BigDecimal validCreditQuota;

    /**
     * The creation time is sent as text rather than a Date.
     */
    @ApiModelProperty(name = "createTimeString", value = "创建时间")
    private String createTimeString;

}
