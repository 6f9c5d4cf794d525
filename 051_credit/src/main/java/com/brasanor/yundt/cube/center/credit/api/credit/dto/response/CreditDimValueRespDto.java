/*
 * Carries one credit dimension value back to callers: its code in value, its display text in
 * valueDesc, and two counts. Swagger annotations describe each field for the API docs, and the
 * class is declared Serializable alongside what BaseRespDto supplies.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 授信维度值
 * </p>
 */
@ApiModel(value = "CreditDimValueRespDto", description = "授信维度列表回参")
public class CreditDimValueRespDto extends BaseRespDto implements Serializable {
    @ApiModelProperty(name = "valueDesc", value = "名称")
    private String valueDesc;

    @ApiModelProperty(name = "value", value = "编码")
    private String value;

    @ApiModelProperty(name = "dimNum", value = "授信维度属性数量")
    private Integer dimNum = 0;

    @ApiModelProperty(name = "accountNum", value = "信用账户数量")
    private Integer accountNum = 0;

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getDimNum() {
        return dimNum;
    }

    public void setDimNum(Integer dimNum) {
        this.dimNum = dimNum;
    }

    public Integer getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(Integer accountNum) {
        this.accountNum = accountNum;
    }
}
