/*
 * Links one member, identified by code, to a list of tag ids. Bean Validation constraints reject a
 * blank code or a missing or empty list whenever validation runs on the object.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@ApiModel(value = "MemberMarkTagReqDto",description = "会员与标签关联请求Dto")
public class MemberMarkTagReqDto extends BaseVo {

    /**
     * NotBlank fails on null, on an empty string, and on a string made only of whitespace.
     */
    @NotBlank(message = "会员编码不能为空")
    @ApiModelProperty(name = "MemberCode",value = "会员编码")
    private String MemberCode;

    /**
     * NotEmpty fails on a null list or a list of size zero; it does not check for duplicate or
     * null ids inside the list.
     */
    @NotEmpty(message = "标签列表不能为空")
    @ApiModelProperty(name = "tagIds",value = "标签id集合")
    private List<Long> tagIds;

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public List<Long> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Long> tagIds) {
        this.tagIds = tagIds;
    }
}
