/*
 * Paged filter for business rules: paging fields come from PagerReqDto, and the four fields here
 * are optional criteria with no validation declared.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizRuleQueryReqDto", description = "业务规则查询请求")
public class BizRuleQueryReqDto extends PagerReqDto {


    /**
     * 业务规则名字
     */
    @ApiModelProperty(value = "名称【查询：前后模糊匹配】")
    private String name;
    /**
     * 规则状态
     */
    @ApiModelProperty(value = "状态【(查询)留空:全部  1启用 0禁用】")
    private Integer status;

    /**
     * 业务空间编码
     */
    @ApiModelProperty(value = "业务空间编码")
    private String bizSpaceCode;

    /**
     * 业务身份编码
     */
    @ApiModelProperty(value = "业务身份编码")
    private String bizIdentityCode;

    public String getName() {
        return name;
    }

    /**
     * The name is matched as a substring on both sides, so "ord" would match a rule named "order
     * rule"; an empty or null name is not rejected here.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * status is a nullable Integer rather than int, so leaving it null can mean no status filter,
     * while 1 and 0 select enabled and disabled rules.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getBizIdentityCode() {
        return bizIdentityCode;
    }

    public void setBizIdentityCode(String bizIdentityCode) {
        this.bizIdentityCode = bizIdentityCode;
    }
}
