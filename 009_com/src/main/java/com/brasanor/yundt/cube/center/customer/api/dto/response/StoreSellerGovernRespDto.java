/*
 * Summarizes a merchant's pharmacy governance. It names the seller and organization and shows
 * whether the governance relations are still being built. It also gives per-type counts, plus
 * seller and company names for display.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreSellerGovernRespDto", description = "商家药店管辖")
public class StoreSellerGovernRespDto extends BaseRespDto {

    /**
     * relateStatus is 1 while relations are being generated and 2 once they are done.
     */
    @ApiModelProperty(name = "relateStatus", value = "管辖关系生成状态 1：生成中 2：已完成")
    private Integer relateStatus;
    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * govern packs per-type counts into one String of type-count pairs separated by commas, so
     * readers must parse it; the area, store, blacklist and parent-store counts below are separate
     * numeric fields.
     */
    @ApiModelProperty(name = "govern", value = "各管辖类型数量（类型-数量，逗号分隔）")
    private String govern;
    @ApiModelProperty(name = "governAreaNum", value = "管辖区域数")
    private Integer governAreaNum;
    @ApiModelProperty(name = "governStoreNum", value = "管辖药店数")
    private Integer governStoreNum;
    @ApiModelProperty(name = "governBlacklistNum", value = "管辖黑名单数")
    private Integer governBlacklistNum;
    @ApiModelProperty(name = "governStoreParentNum", value = "管辖药店总部数")
    private Integer governStoreParentNum;
    @ApiModelProperty(name = "sellerCode", value = "商家编码")
    private String sellerCode;
    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;
    @ApiModelProperty(name = "companyName", value = "公司名称")
    private String companyName;
}
