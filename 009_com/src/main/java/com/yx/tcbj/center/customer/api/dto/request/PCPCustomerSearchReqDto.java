/*
 * Extends the base customer search with three extra filters: a list of customer ids, plus the
 * customer's own id and its upper-level id in a third-party system.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PCPCustomerSearchReqDto", description = "PCP客户搜索查询请求Dto")
public class PCPCustomerSearchReqDto extends CustomerSearchReqDto {

    /**
     * The setter keeps the caller's list itself rather than a copy.
     */
    @ApiModelProperty(name = "ids", value = "客户id集合")
    private List<Long> ids;

    /**
     * Third-party ids are held as strings, while the ids list holds this system's Long ids.
     */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方客户id")
    private String thirdPartyId;

    @ApiModelProperty(name = "thirdParentPartyId", value = "第三方上级客户id")
    private String thirdParentPartyId;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getThirdParentPartyId() {
        return thirdParentPartyId;
    }

    public void setThirdParentPartyId(String thirdParentPartyId) {
        this.thirdParentPartyId = thirdParentPartyId;
    }
}
