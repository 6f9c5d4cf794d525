/*
 * Serializable bean carrying a business licence's details: type, credit code, trading term, and
 * the legal person's document with its validity. It holds only String fields with getters and
 * setters and has no validation. Any format check on codes or dates is left to the code that fills
 * or reads it.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "LicenseInfo", description = "营业执照信息")
public class LicenseInfo implements Serializable {

    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "licenseType", value = "证件类型")
    private String licenseType;

    @ApiModelProperty(name = "socialCode", value = "统一社会信用代码")
    private String socialCode;

    /**
     * The trading term's start (here) and end (tradeTermEnd) are free-form strings; nothing parses
     * them or checks that the start precedes the end.
     */
    @ApiModelProperty(name = "tradeTermUp", value = "营业期限起")
    private String tradeTermUp;

    @ApiModelProperty(name = "tradeTermEnd", value = "营业期限止")
    private String tradeTermEnd;

    /**
     * cardType, cardNo and the two card period fields describe the legal person's identity
     * document, not the licence itself.
     */
    @ApiModelProperty(name = "cardType", value = "法人证件类型")
    private String cardType;

    @ApiModelProperty(name = "cardNo", value = "法人证件号")
    private String cardNo;

    /**
     * The document validity bounds are strings like the trading term, with no ordering or format
     * enforced.
     */
    @ApiModelProperty(name = "cardPeriodUp", value = "证件有效期起")
    private String cardPeriodUp;

    @ApiModelProperty(name = "cardPeriodEnd", value = "证件有效期止")
    private String cardPeriodEnd;

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getSocialCode() {
        return socialCode;
    }

    public void setSocialCode(String socialCode) {
        this.socialCode = socialCode;
    }

    public String getTradeTermUp() {
        return tradeTermUp;
    }

    public void setTradeTermUp(String tradeTermUp) {
        this.tradeTermUp = tradeTermUp;
    }

    public String getTradeTermEnd() {
        return tradeTermEnd;
    }

    public void setTradeTermEnd(String tradeTermEnd) {
        this.tradeTermEnd = tradeTermEnd;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardPeriodUp() {
        return cardPeriodUp;
    }

    public void setCardPeriodUp(String cardPeriodUp) {
        this.cardPeriodUp = cardPeriodUp;
    }

    public String getCardPeriodEnd() {
        return cardPeriodEnd;
    }

    public void setCardPeriodEnd(String cardPeriodEnd) {
        this.cardPeriodEnd = cardPeriodEnd;
    }
}
