/*
 * Describes a merge of two member accounts: a main member and a sub member, each given by number,
 * id, name and phone. The class extends BaseVo rather than RequestDto and has no validation
 * constraints, so every field may be null. Nothing here checks that one side's id and number
 * belong to the same member, or that main and sub differ.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberAccountMergeReqDto", description = "账记合并请求dto")
public class MemberAccountMergeReqDto extends BaseVo {
    /**
     * 主会员编号
     */
    @ApiModelProperty(name = "mainMemberNo", value = "主会员编号")
    private String mainMemberNo;

    /**
     * 主会员Id
     */
    @ApiModelProperty(name = "mainMemberId", value = "主会员id")
    private Long mainMemberId;

    /**
     * 主会员名称
     */
    @ApiModelProperty(name = "mainMemberName", value = "主会员名称")
    private String mainMemberName;

    /**
     * 主会员手机号
     */
    @ApiModelProperty(name = "mainMemberPhone", value = "主会员手机号")
    private String mainMemberPhone;

    /**
     * 子会员编号
     */
    @ApiModelProperty(name = "subMemberNo", value = "子会员编号")
    private String subMemberNo;

    /**
     * 子会员Id
     */
    @ApiModelProperty(name = "subMemberId", value = "子会员id")
    private Long subMemberId;

    /**
     * 子会员名称
     */
    @ApiModelProperty(name = "subMemberName", value = "子会员名称")
    private String subMemberName;

    /**
     * 子会员手机号
     */
    @ApiModelProperty(name = "subMemberPhone", value = "子会员手机号")
    private String subMemberPhone;

    /**
     * The main* getters and setters cover the main member; the sub* group starting at
     * getSubMemberNo mirrors them field for field.
     */
    public String getMainMemberNo() {
        return this.mainMemberNo;
    }

    public void setMainMemberNo(String mainMemberNo) {
        this.mainMemberNo = mainMemberNo;
    }

    public Long getMainMemberId() {
        return this.mainMemberId;
    }

    public void setMainMemberId(Long mainMemberId) {
        this.mainMemberId = mainMemberId;
    }

    public String getMainMemberName() {
        return this.mainMemberName;
    }

    public void setMainMemberName(String mainMemberName) {
        this.mainMemberName = mainMemberName;
    }

    public String getMainMemberPhone() {
        return this.mainMemberPhone;
    }

    public void setMainMemberPhone(String mainMemberPhone) {
        this.mainMemberPhone = mainMemberPhone;
    }

    public String getSubMemberNo() {
        return this.subMemberNo;
    }

    public void setSubMemberNo(String subMemberNo) {
        this.subMemberNo = subMemberNo;
    }

    /**
     * subMemberId is a Long object, so an unset id reads as null rather than 0, and unboxing it
     * into a long would throw NullPointerException.
     */
    public Long getSubMemberId() {
        return this.subMemberId;
    }

    public void setSubMemberId(Long subMemberId) {
        this.subMemberId = subMemberId;
    }

    public String getSubMemberName() {
        return this.subMemberName;
    }

    public void setSubMemberName(String subMemberName) {
        this.subMemberName = subMemberName;
    }

    public String getSubMemberPhone() {
        return this.subMemberPhone;
    }

    public void setSubMemberPhone(String subMemberPhone) {
        this.subMemberPhone = subMemberPhone;
    }
}
