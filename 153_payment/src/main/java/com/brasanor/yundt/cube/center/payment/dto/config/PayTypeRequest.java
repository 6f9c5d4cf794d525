/*
 * The create request for a payment method: a code, a name, an icon and a memo, on top of
 * CongBaseRequest. UpdatePayTypeRequest extends BaseVo instead and also carries a category code.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PayTypeRequest", description = "创建支付方式请求")
public class PayTypeRequest extends CongBaseRequest {

    private static final long serialVersionUID = 1L;

    /**
     * The method number; QueryAccountRequest's payType field names a payment method.
     */
    @ApiModelProperty(name = "code", value = "支付方式编号")
    private String code;

    @ApiModelProperty(name = "name", value = "支付方式名称")
    private String name;

    @ApiModelProperty(name = "icon", value = "图标")
    private String icon;

    @ApiModelProperty(name = "memo", value = "备注")
    private String memo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
