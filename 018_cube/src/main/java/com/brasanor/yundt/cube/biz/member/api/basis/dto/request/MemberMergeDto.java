/*
 * Names the two members to be combined: a main member and a sub member, both required by @NotNull,
 * plus the name of the person who requested the merge. It only holds values. Nothing here checks
 * that the two ids differ.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import io.swagger.annotations.ApiModel;

import javax.validation.constraints.NotNull;

@ApiModel(value = "MemberMergeDto", description = "会员合并入参DTO")
public class MemberMergeDto {

    /**
     * Enforced only when a validator runs. A null id then fails with the default message, since
     * none is set.
     */
    @NotNull
    private Long mainMemberId;
    @NotNull
    private Long subMemberId;
    /**
     * Optional: it has no constraint, so it may be null.
     */
    private String createPerson;

    public Long getMainMemberId() {
        return mainMemberId;
    }

    public void setMainMemberId(Long mainMemberId) {
        this.mainMemberId = mainMemberId;
    }

    public Long getSubMemberId() {
        return subMemberId;
    }

    public void setSubMemberId(Long subMemberId) {
        this.subMemberId = subMemberId;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }
}
