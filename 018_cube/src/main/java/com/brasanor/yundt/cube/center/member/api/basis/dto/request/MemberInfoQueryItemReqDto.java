/*
 * Request for querying one member by ID, choosing which extra sections come back and supplying
 * variables for rule expressions.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@ApiModel(value = " MemberInfoQueryItemReqDto", description = "会员查询信息")
public class MemberInfoQueryItemReqDto extends RequestDto {
    /**
     * Marked required only in the Swagger documentation; no validation annotation enforces it
     * here.
     */
    @ApiModelProperty(name = "id", value = "会员id, 必填", required = true)
    private Long id;

    /**
     * Each entry names one section, such as memberInfo or account. It is optional and may be null.
     */
    @ApiModelProperty(name = "items", value = "会员的附加信息(如“memberInfo,rights,account,card,trade”) 非必填")
    private List<String> items;

    /**
     * Untyped variables handed to rule expressions; optional and may be null.
     */
    @ApiModelProperty(name = "varMap", value = "额外变量map，给规则表达式使用  非必填")
    private Map<String, Object> varMap;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public Map<String, Object> getVarMap() {
        return varMap;
    }

    public void setVarMap(Map<String, Object> varMap) {
        this.varMap = varMap;
    }
}
