/*
 * Filter for address lookups by one organisation id or a list of them, by an address type, and by
 * a validity-period switch.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "AddressQueryReqDto", description = "客户地址查询条件")
@Getter
@Setter
public class AddressQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "orgInfoIds", value = "组织信息ID列表")
    private List<Long> orgInfoIds;

    @ApiModelProperty(name = "addressType", value = "地址类型")
    private String addressType;

    /**
     * A primitive boolean, so it defaults to false when omitted and no time filtering is
     * requested.
     */
    @ApiModelProperty(name = "filterTime", value = "是否剔除不在有效期内的地址")
    private boolean filterTime;
}
