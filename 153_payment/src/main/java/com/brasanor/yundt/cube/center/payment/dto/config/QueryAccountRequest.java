/*
 * The search request for collection accounts, narrowing by channel, payment method, store, app,
 * status and enterprise type. It names stores and apps by their codes, not by the storeId and
 * appId of BaseRequest, because it extends CongBaseRequest.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryAccountRequest", description = "查询收款账号请求")
public class QueryAccountRequest extends CongBaseRequest {

    private static final long serialVersionUID = 1L;

    /**
     * A channel code of the kind PayPartnerRequest creates.
     */
    @ApiModelProperty(name = "partnerCode", value = "渠道编号")
    private String partnerCode;

    @ApiModelProperty(name = "payType", value = "支付方式")
    private String payType;

    /**
     * The store code, as StoreRequest's code holds it.
     */
    @ApiModelProperty(name = "storeCode", value = "商户编码")
    private String storeCode;

    /**
     * The app code, as QueryAppRequest's code holds it.
     */
    @ApiModelProperty(name = "appCode", value = "应用编码")
    private String appCode;

    /**
     * A plain string: the annotation gives "U" for enabled and "D" for disabled, and no other
     * value is rejected here.
     */
    @ApiModelProperty(name = "status", value = "U启用 D禁用")
    private String status;

    /**
     * The enterprise type, held as a free string with no value list shown.
     */
    @ApiModelProperty(name = "enterType", value = "企业类型")
    private String enterType;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnterType() {
        return enterType;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }
}
