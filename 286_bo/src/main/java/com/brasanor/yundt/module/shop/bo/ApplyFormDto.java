/*
 * Carries a merchant application form between the API layer and its callers: a hidden id, the
 * Merchant being applied for, and whether the form is to be kept as a draft. Bean Validation
 * rejects the form when merchant or isDraft is null; the id is hidden from the Swagger model.
 */
package com.brasanor.yundt.module.shop.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ApplyFormDto", description = "申请单")
public class ApplyFormDto implements Serializable {

    private static final long serialVersionUID = -8204023139659723746L;

    @ApiModelProperty(name = "id", value = "申请单id", hidden = true)
    private Long id;

    @NotNull(message = "商家信息不能为空")
    @ApiModelProperty(name = "merchant", value = "商家")
    private Merchant merchant;

    @NotNull
    @ApiModelProperty(name = "isDraft", value = "是否保存为草稿")
    private Boolean isDraft;

    public Merchant getMerchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getDraft() {
        return isDraft;
    }

    public void setDraft(Boolean draft) {
        isDraft = draft;
    }
}
