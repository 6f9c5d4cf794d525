/*
 * Base request of member rules, holding free-form extension fields keyed by name. extFields starts
 * as an empty map, so it is never null unless null is set, and the setter keeps the given map
 * itself rather than a copy.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员规则请求: the extension fields its subclasses fill.
 */
@ApiModel(value = "MemberRuleReqDto", description = "MemberRuleReqDto")
public class MemberRuleReqDto extends RequestDto {

    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields = new HashMap<>();

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
