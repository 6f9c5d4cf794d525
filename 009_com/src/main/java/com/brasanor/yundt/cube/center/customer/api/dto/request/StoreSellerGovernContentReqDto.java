/*
 * One governance entry under a merchant's pharmacy governance record, linked to that record by
 * storeSellerId and carrying an organization id.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreSellerGovernContentReqDto", description = "商家药店管辖内容")
public class StoreSellerGovernContentReqDto extends RequestDto {

    @ApiModelProperty(name = "storeSellerId", value = "商家药店管辖id")
    private Long storeSellerId;
    /**
     * governContent is read according to governType, so it holds either an area code or a pharmacy
     * id.
     */
    @ApiModelProperty(name = "governContent", value = "管辖内容（区域编码或药店id）")
    private String governContent;
    @ApiModelProperty(name = "governType", value = "管辖类型")
    private String governType;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
}
