/*
 * Request wrapper pairing a Merchant with the User account behind it.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value = "MerchantInfo", description = "商家信息")
public class MerchantInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull(message = "商家数据不能为空")
    @ApiModelProperty(name = "merchant", value = "商家")
    private Merchant merchant;

    /**
     * user has no constraint annotations, so it may be omitted or null.
     */
    @ApiModelProperty(name = "user", value = "账号信息")
    private User user;

    public Merchant getMerchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
