/*
 * The search request for stores by code, contact person and mobile number, on top of
 * CongBaseRequest. These are three of the fields StoreRequest sets when it creates a store.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryStoreRequest", description = "查询商户请求")
public class QueryStoreRequest extends CongBaseRequest {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "商户编号")
    private String code;

    @ApiModelProperty(name = "contactPerson", value = "联系人")
    private String contactPerson;

    /**
     * Held as a string, so leading zeros and a plus sign survive, and no format is checked here.
     */
    @ApiModelProperty(name = "mobile", value = "手机号")
    private String mobile;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
