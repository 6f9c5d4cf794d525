/*
 * Batch change to merchant-pharmacy relations. One set of values is meant for every pharmacy
 * listed in storeIds.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "UpdateStoreSellerReqDto", description = "批量修改商家药店关系")
public class UpdateStoreSellerReqDto extends RequestDto {

    @ApiModelProperty(name = "storeIds", value = "药店id")
    private List<String> storeIds;
    @ApiModelProperty(name = "ifSupply", value = "是否供货 1：是 0：否")
    private Integer ifSupply;
    @ApiModelProperty(name = "parentDistributionId", value = "上级配送客户id")
    private Long parentDistributionId;
    @ApiModelProperty(name = "parentDistributionCode", value = "上级配送客户编号")
    private String parentDistributionCode;
    /**
     * brandCodes is a list here, whereas StoreSellerReqDto keeps the brands as one
     * semicolon-joined string. The list ["B1","B2"] matches the string "B1;B2".
     */
    @ApiModelProperty(name = "brandCodes", value = "经营品牌编码")
    private List<String> brandCodes;
    @ApiModelProperty(name = "storeCategoryCode", value = "药店类别编码")
    private String storeCategoryCode;
}
