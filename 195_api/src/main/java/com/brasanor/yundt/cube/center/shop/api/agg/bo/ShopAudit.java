/*
 * Audit decision for a shop: the shop id, an Integer result and the reviewer's opinion.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "ShopAudit", description = "店铺审核")
public class ShopAudit implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    /**
     * Per its API description, 1 means approved and 2 rejected; the field accepts any Integer or
     * null, so the range must be checked by whoever reads it.
     */
    @ApiModelProperty(name = "status", value = "审核结果：1通过，2不通过")
    private Integer status;

    /**
     * opinion is optional free text with no length limit in this class.
     */
    @ApiModelProperty(name = "opinion", value = "审核意见")
    private String opinion;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
