/*
 * A serializable request body that holds one member id, with a plain getter and setter and Swagger
 * metadata on the field.
 */
package com.brasanor.yundt.cube.biz.member.api.count.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CountResetRuleReqDto implements Serializable {

    /**
     * 会员id
     */
    @ApiModelProperty(name="memberId", value = "会员id")
    private Long memberId;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
}
