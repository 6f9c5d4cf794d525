/*
 * Assignment of the pharmacies that a merchant, named by sellerCode, governs. Pharmacies can be
 * chosen by area code, by single pharmacy id or by headquarters id, and blacklisted pharmacy ids
 * are listed apart.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "StoreGovernAllotReqDto", description = "商家药店管辖分配")
public class StoreGovernAllotReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    @ApiModelProperty(name = "areas", value = "区域编码")
    private List<String> areas;
    /**
     * The pharmacy ids in these lists are Strings, while this record's own id is a Long.
     */
    @ApiModelProperty(name = "storeIds", value = "药店id")
    private List<String> storeIds;
    @ApiModelProperty(name = "blacklistIds", value = "黑名单药店id")
    private List<String> blacklistIds;
    @ApiModelProperty(name = "storeParentIds", value = "药店总部id")
    private List<String> storeParentIds;
    @ApiModelProperty(name = "sellerCode", value = "商家编码")
    private String sellerCode;
}
