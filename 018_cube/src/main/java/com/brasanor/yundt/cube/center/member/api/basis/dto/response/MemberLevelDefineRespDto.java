/*
 * Response shape for one member level: its id, the id of the member model it belongs to, a name, a
 * minimum growth value, a remark and a creation time. It has only plain getters and setters. The
 * Swagger annotations document the fields for the API and do not change any values.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberLevelDefineRespDto", description = "会员等级")
public class MemberLevelDefineRespDto extends BaseVo {

    /**
     * Pins the version id that Java serialization checks. Changing it makes earlier serialized
     * forms of this class unreadable.
     */
    private static final long serialVersionUID = 4540999112209313452L;

    @ApiModelProperty(name = "id", value = "会员Id")
    private Long id;

    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    private Long memberModelId;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * This field is a primitive int, so an unset value reads as 0 rather than null, unlike the
     * Long, String and Date fields.
     */
    @ApiModelProperty(name = "minGrowthValue", value = "最小成长值")
    private int minGrowthValue;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMinGrowthValue() {
        return minGrowthValue;
    }

    /**
     * Any int is stored as given, including negatives. No ordering against other levels is checked
     * here.
     */
    public void setMinGrowthValue(int minGrowthValue) {
        this.minGrowthValue = minGrowthValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date object itself, so mutating that Date later also changes this DTO.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

}
