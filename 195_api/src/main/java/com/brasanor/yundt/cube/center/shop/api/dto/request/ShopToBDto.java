/*
 * Extends ShopDto with a single flag for whether audit is needed; every other field comes from
 * ShopDto.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopToBDto", description = "门店(ToB)")
public class ShopToBDto extends ShopDto {

    /**
     * A Boolean wrapper, so null (not sent) is distinct from false.
     */
    @ApiModelProperty(name = "needAudit", value = "是否需要审核")
    private Boolean needAudit;

    public Boolean getNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(Boolean needAudit) {
        this.needAudit = needAudit;
    }

}
