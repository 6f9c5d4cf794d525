/*
 * Request body for ICustomerExpandApi.deleteAndUpdateAddress, with accessors generated by Lombok's
 * @Data.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>删除并更新地址请求: the organisation's addresses of one type are replaced by the given ones</p>
 */
@Data
@ApiModel(value = "AddressExtReqDto", description = "删除并更新地址请求")
public class AddressExtReqDto extends RequestDto {

    /**
     * Identifies the organisation whose addresses are replaced.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    /**
     * Only addresses of this type are removed before the new list is added.
     */
    @ApiModelProperty(name = "addressType", value = "地址类型")
    private String addressType;

    /**
     * Holds the replacement addresses as AddressAddReqDto items.
     */
    @ApiModelProperty(name = "addressList", value = "新的地址列表")
    private List<AddressAddReqDto> addressList;
}
