/*
 * The create request for a store: its code, the API secret, the authorisation window, the allowed
 * IPs, the contact details, the fee rate and a memo. It extends CongBaseRequest, while
 * UpdateStoreRequest carries the same ten fields on top of BaseVo. The Date fields are stored by
 * reference, so a caller that later changes a Date it passed in changes the request too.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "StoreRequest", description = "创建商户请求")
public class StoreRequest extends CongBaseRequest {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "商户编号")
    private String code;

    /**
     * The store's API secret, the value BaseRequest's storeId is looked up by, held as a plain
     * string.
     */
    @ApiModelProperty(name = "apiSecret", value = "接口密钥")
    private String apiSecret;

    /**
     * Together with expireTime this bounds the store's authorisation; nothing here checks that
     * authTime comes before expireTime.
     */
    @ApiModelProperty(name = "authTime", value = "授权时间")
    private Date authTime;

    @ApiModelProperty(name = "expireTime", value = "过期时间")
    private Date expireTime;

    /**
     * A single string, whatever number of IPs it lists; its separator is not defined here.
     */
    @ApiModelProperty(name = "authIps", value = "授权IP")
    private String authIps;

    @ApiModelProperty(name = "contactPerson", value = "联系人")
    private String contactPerson;

    /**
     * A rate, held as a BigDecimal so that a value such as 0.006 stays exact, where a double would
     * not.
     */
    @ApiModelProperty(name = "fee", value = "费率")
    private BigDecimal fee;

    @ApiModelProperty(name = "mobile", value = "手机号")
    private String mobile;

    /**
     * Held as free text, and no address format is checked here.
     */
    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "memo", value = "备注")
    private String memo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }

    public Date getAuthTime() {
        return authTime;
    }

    public void setAuthTime(Date authTime) {
        this.authTime = authTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public String getAuthIps() {
        return authIps;
    }

    public void setAuthIps(String authIps) {
        this.authIps = authIps;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
