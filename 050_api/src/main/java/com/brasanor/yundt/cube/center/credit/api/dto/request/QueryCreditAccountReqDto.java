/*
 * Holds search criteria for credit accounts by organization, department and customer. Lombok's
 * @Data generates all the accessors.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "QueryCreditAccountReqDto", description = "信用账户QueryCreditAccountReqDto对象")
@Data
public class QueryCreditAccountReqDto extends RequestDto {

    @ApiModelProperty("组织编码")
    private String orgCode;

    @ApiModelProperty("账户编码")
    private String creditAccountCode;

    @ApiModelProperty("组织名称")
    private String orgName;

    /**
     * Although dim1Value is protected rather than private, Lombok still gives it a getter and
     * setter like the other fields.
     */
    @ApiModelProperty("部门名称")
    protected String dim1Value;

    @ApiModelProperty("部门编码")
    private String dim1Code;

    /**
     * required = true only marks the field in the API docs; nothing here rejects a null
     * customerNo.
     */
    @ApiModelProperty(value = "客户编码", required = true)
    private String customerNo;

    /**
     * 客户名称
     */
    @ApiModelProperty("客户名称")
    private String customerName;
}
