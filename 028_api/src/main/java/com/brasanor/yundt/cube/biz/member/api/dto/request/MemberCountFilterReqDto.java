/*
 * Holds the filters for a member-count pie chart query: a brand id, an area code and a list of
 * office org codes. It implements Serializable directly instead of extending RequestDto, and its
 * fixed serialVersionUID must stay unchanged for already serialized instances to keep
 * deserializing.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "MemberCountFilterReqDto", description = "会员人数饼图查询条件")
public class MemberCountFilterReqDto implements Serializable {
    /**
     * 序列化-反序列化id
     */
    private static final long serialVersionUID = -7920136949237255853L;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "areaCode", value = "区域编码")
    private String areaCode;

    @ApiModelProperty(name = "orgCodes", value = "办事处编码列表，取办事处的org_code")
    private List<String> orgCodes;

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<String> getOrgCodes() {
        return orgCodes;
    }

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show
     * through getOrgCodes.
     */
    public void setOrgCodes(List<String> orgCodes) {
        this.orgCodes = orgCodes;
    }
}
