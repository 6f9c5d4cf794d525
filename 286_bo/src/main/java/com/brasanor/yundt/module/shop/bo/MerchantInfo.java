/*
 * Pairs a Merchant with the User account tied to it as one serializable payload. @Valid cascades
 * Bean Validation into the Merchant's own constraints and @NotNull rejects a missing merchant;
 * user has no constraint, so it may be null.
 */
package com.brasanor.yundt.module.shop.bo;

import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.module.domain.bo.User;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value = "MerchantInfo", description = "商家信息")
public class MerchantInfo implements Serializable {

    private static final long serialVersionUID = -5651845097773470710L;

    @Valid
    @NotNull(message = "商家数据不能为空")
    @ApiModelProperty(name = "merchant", value = "商家")
    private Merchant merchant;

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
