/*
 * Request DTO that carries a company's credit code, name and legal person for a check, with
 * accessors generated by Lombok's @Data.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CompanyCheckReqDto", description = "公司校验请求（信用代码、公司名、法人）")
public class CompanyCheckReqDto extends RequestDto {

    /**
     * The model description lists the credit code first, and this code field holds it.
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    @ApiModelProperty(name = "legalPersonName", value = "法人")
    private String legalPersonName;
}
