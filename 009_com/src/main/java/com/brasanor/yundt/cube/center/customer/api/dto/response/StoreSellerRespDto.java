/*
 * Describes a seller-pharmacy relationship. It records whether the seller supplies the store,
 * which brands it deals in, the store's category, and its parent distribution customer by id and
 * code.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreSellerRespDto", description = "商家药店关系")
public class StoreSellerRespDto extends BaseRespDto {

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;
    @ApiModelProperty(name = "storeId", value = "药店id")
    private String storeId;
    /**
     * ifSupply uses 1 for yes and 0 for no.
     */
    @ApiModelProperty(name = "ifSupply", value = "是否供货 1：是 0：否")
    private Integer ifSupply;
    /**
     * brand holds several brand codes joined by semicolons, not commas.
     */
    @ApiModelProperty(name = "brand", value = "经营品牌（编码以分号分隔）")
    private String brand;
    @ApiModelProperty(name = "storeCategoryCode", value = "药店类别编码")
    private String storeCategoryCode;
    @ApiModelProperty(name = "parentDistributionId", value = "上级配送客户id")
    private Long parentDistributionId;
    @ApiModelProperty(name = "parentDistributionCode", value = "上级配送客户编号")
    private String parentDistributionCode;
}
