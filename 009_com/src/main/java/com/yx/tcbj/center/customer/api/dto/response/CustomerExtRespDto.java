package com.yx.tcbj.center.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The v3 customer services answer with the extended customer view of the v2 ones, plus the
 * customer's upper party in the third-party system and its main-warehouse switch.
 */
@ApiModel(value = "CustomerExtRespDto", description = "客户信息响应Dto（v3扩展）")
public class CustomerExtRespDto extends com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto {

    @ApiModelProperty(name = "thirdParentPartyId", value = "第三方上级客户id")
    private String thirdParentPartyId;

    @ApiModelProperty(name = "isWarehouseEnable", value = "是否开启主仓发货")
    private Integer isWarehouseEnable;

    public String getThirdParentPartyId() {
        return thirdParentPartyId;
    }

    public void setThirdParentPartyId(String thirdParentPartyId) {
        this.thirdParentPartyId = thirdParentPartyId;
    }

    public Integer getIsWarehouseEnable() {
        return isWarehouseEnable;
    }

    public void setIsWarehouseEnable(Integer isWarehouseEnable) {
        this.isWarehouseEnable = isWarehouseEnable;
    }
}
