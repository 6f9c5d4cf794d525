/*
 * Pairs a payment type code with its display name and a name string for a list of payment methods.
 * When the code is present, the type name is derived from PayConfigTypeEnum instead of the stored
 * value.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config;

import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayConfigTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.StringUtils;

public class PayTypeListRespDto {
    @ApiModelProperty("支付类型")
    private String type;
    @ApiModelProperty("支付类型名称")
    private String payTypeName;
    /**
     * Carries no ApiModelProperty, so Swagger shows it without a description.
     */
    private String payMethodListName;
    public String getType() {
        return type;
    }

    public void setType( String type ) {
        this.type=type;
    }

    /**
     * A blank or null type returns the stored payTypeName. Otherwise PayConfigTypeEnum.valueOf
     * needs an exact, case-sensitive constant name and throws IllegalArgumentException for any
     * other non-blank text.
     */
    public String getPayTypeName() {
        if(StringUtils.isNotBlank(this.type)){
            return PayConfigTypeEnum.valueOf(this.type).getDesc();
        }else{
            return payTypeName;
        }
    }

    public void setPayTypeName( String payTypeName ) {
        this.payTypeName=payTypeName;
    }

    public String getPayMethodListName() {
        return payMethodListName;
    }

    public void setPayMethodListName( String payMethodListName ) {
        this.payMethodListName=payMethodListName;
    }
}
