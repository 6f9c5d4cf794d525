/*
 * Request for the customer area sub-tree identified by an area code within one organisation. It
 * inherits the common request fields of BaseReqDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerAreaSubTreeReqDto", description = "客户区域子树结构Dto")
public class CustomerAreaSubTreeReqDto extends BaseReqDto{

    /**
     * The code is stored as given, and nothing here checks its format or that it is present.
     */
    @ApiModelProperty("区域编码")
    private String code;

    @ApiModelProperty("组织id")
    private Long orgInfoId;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
