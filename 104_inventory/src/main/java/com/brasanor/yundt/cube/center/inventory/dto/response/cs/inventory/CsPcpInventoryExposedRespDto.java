/*
 * Reports two yes/no facts about a PCP inventory item: whether a delivery notice order has been
 * generated, and whether an out notice order has been generated. Each flag is a Boolean wrapper,
 * so besides true and false it is null until set.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CsPcpInventoryExposedRespDto implements Serializable {
    /**
     * 是否已生成发货通知单
     * 已生成为true
     * 未生成为false
     */
    @ApiModelProperty(name = "generateDeliveryNoticeOrderFlag", value = "是否已生成发货通知单，true-已生成，false-未生成")
    private Boolean generateDeliveryNoticeOrderFlag;

    /**
     * Set independently of the delivery-notice flag; check for null before using it in a
     * condition, since unboxing null throws NullPointerException.
     */
    @ApiModelProperty(name = "generateOutNoticeOrderFlag", value = "是否已生成出库通知单，true-已生成，false-未生成")
    private Boolean generateOutNoticeOrderFlag;

    public Boolean getGenerateDeliveryNoticeOrderFlag() {
        return generateDeliveryNoticeOrderFlag;
    }

    public void setGenerateDeliveryNoticeOrderFlag(Boolean generateDeliveryNoticeOrderFlag) {
        this.generateDeliveryNoticeOrderFlag = generateDeliveryNoticeOrderFlag;
    }

    public Boolean getGenerateOutNoticeOrderFlag() {
        return generateOutNoticeOrderFlag;
    }

    public void setGenerateOutNoticeOrderFlag(Boolean generateOutNoticeOrderFlag) {
        this.generateOutNoticeOrderFlag = generateOutNoticeOrderFlag;
    }
}
