/*
 * Pairs a pharmacy's province, city and district, carried in a StoreReqDto, with the organisation
 * whose pharmacies take that address.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "UpdateOrgAddressReqDto", description = "按组织联动更新药店地址请求Dto")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UpdateOrgAddressReqDto {

    @ApiModelProperty(name = "reqDto", value = "药店地址（省市区）")
    private StoreReqDto reqDto;

    /**
     * The organisation id travels as a String here, not as a Long.
     */
    @ApiModelProperty(name = "orgId", value = "组织ID")
    private String orgId;
}
