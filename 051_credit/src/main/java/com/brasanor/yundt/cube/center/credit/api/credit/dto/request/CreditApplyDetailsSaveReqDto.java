/*
 * One line of a credit application: the credit entity's code and name, the requested quota, a
 * validity period, a remark and extension text.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditApplyDetailsSaveReqDto", description = "授信申请明细")
public class CreditApplyDetailsSaveReqDto {

    @ApiModelProperty(name = "creditEntityCode", value = "信用主体编码")
    private String creditEntityCode;

    @ApiModelProperty(name = "creditEntityName", value = "信用主体名称")
    private String creditEntityName;

    /**
     * The requested quota is a BigDecimal, and its sign is not checked here.
     */
    @ApiModelProperty(name = "quota", value = "申请额度")
    private BigDecimal quota;

    @ApiModelProperty(name = "startDate", value = "有效期开始")
    private Date startDate;

    /**
     * The end date is a separate Date, and no check here keeps it after startDate.
     */
    @ApiModelProperty(name = "endDate", value = "有效期结束")
    private Date endDate;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

}
