/*
 * Holds one item of what a merchant's pharmacy governance covers. storeSellerId ties it to its
 * governance record, and organizationId ties it to an organization.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreSellerGovernContentRespDto", description = "商家药店管辖内容")
public class StoreSellerGovernContentRespDto extends BaseRespDto {

    @ApiModelProperty(name = "storeSellerId", value = "商家药店管辖id")
    private Long storeSellerId;
    /**
     * governContent holds either a region code or a pharmacy id, in one String field.
     */
    @ApiModelProperty(name = "governContent", value = "管辖内容（区域编码或药店id）")
    private String governContent;
    @ApiModelProperty(name = "governType", value = "管辖类型")
    private String governType;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
}
