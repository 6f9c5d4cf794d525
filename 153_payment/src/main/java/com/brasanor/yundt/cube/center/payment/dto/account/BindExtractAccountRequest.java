/*
 * Request for binding a withdrawal bank card to a member's payment account, built on
 * AccountBaseRequest. Each field has a Swagger ApiModelProperty, which only shapes the generated
 * API docs. Most fields also have a CheckParameter that declares whether the field is required and
 * its length. bankType and bankName have neither annotation. The nested BindTypeEnum lists the
 * same two codes that bindType's allowVals accepts, so a new bind type has to be added in both
 * places.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 会员支付提现绑卡请求
 */
@ApiModel(value = "BindExtractAccountRequest", description = "会员支付提现绑卡请求")
public class BindExtractAccountRequest extends AccountBaseRequest {

    /**
     * The allowVals list admits only "1" or "2", which are the type codes of BindTypeEnum.UNIONPAY
     * and BindTypeEnum.SMALL.
     */
    @ApiModelProperty(name = "bindType", value = "鉴权类型(1银联 2小额)", required = true)
    @CheckParameter(require = true, length = 20, allowVals = {"1", "2"})
    private String bindType;

    /**
     * The CheckParameter length here is 50, wider than the 32 declared for ptUserId in
     * ExtractAccountQueryRequest and ReleaseExtractAccountRequest.
     */
    @ApiModelProperty(name = "ptUserId", value = "用户ID", required = true)
    @CheckParameter(require = true, length = 50)
    private String ptUserId;

    @ApiModelProperty(name = "idCode", value = "idCode", required = true)
    @CheckParameter(require = true, length = 20)
    private String idCode;

    @ApiModelProperty(name = "userName", value = "用户名称", required = true)
    @CheckParameter(require = true, length = 50)
    private String userName;

    /**
     * The declared length of 20 is the same as for bankAccount in ReleaseExtractAccountRequest, so
     * binding and unbinding agree on the card number's length.
     */
    @ApiModelProperty(name = "bankAccount", value = "银行卡号", required = true)
    @CheckParameter(require = true, length = 20)
    private String bankAccount;

    /**
     * 银行编码
     */
    @ApiModelProperty(name = "bankCode", value = "银行编码", required = true)
    @CheckParameter(require = false, length = 20)
    private String bankCode;

    /**
     * 银行编码
     */
    @ApiModelProperty(name = "sBankCode", value = "sBankCode", required = true)
    @CheckParameter(require = false, length = 20)
    private String sBankCode;

    /**
     * 手机号码
     */
    @ApiModelProperty(name = "mobile", value = "手机号", required = true)
    @CheckParameter(require = true, length = 15)
    private String mobile;


    /**
     * 银行类型
     */
    @ApiModelProperty(name = "bankType", value = "银行类型")
    private String bankType;

    /**
     * 银行名称
     */
    @ApiModelProperty(name = "bankName", value = "银行名称")
    private String bankName;

    /**
     * Code table for bindType. getType returns the string that goes into the request, and getName
     * returns a display label for it.
     */
    public static enum BindTypeEnum {
        UNIONPAY("1", "银联鉴权"), SMALL("2", "小额签权");

        private String type;
        private String name;

        BindTypeEnum(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getPtUserId() {
        return ptUserId;
    }

    public void setPtUserId(String ptUserId) {
        this.ptUserId = ptUserId;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * The JSONField annotation fixes fastjson's key as "sBankCode" for writing, whatever name
     * fastjson would otherwise derive from the accessor spelled getsBankCode.
     */
    @JSONField(name="sBankCode")
    public String getsBankCode() {
        return sBankCode;
    }

    /**
     * The name has to match the getter's JSONField, so that a request written out and parsed back
     * keeps its sBankCode value.
     */
    @JSONField(name="sBankCode")
    public void setsBankCode(String sBankCode) {
        this.sBankCode = sBankCode;
    }

    /**
     * The mobile field is declared with length 15 here, while ModifyCustMobileRequest declares its
     * mobile with length 11.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
