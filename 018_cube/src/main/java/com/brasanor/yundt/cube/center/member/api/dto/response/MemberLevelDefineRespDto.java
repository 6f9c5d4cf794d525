/*
 * Defines one member level within a member model: its name, the minimum growth value for the
 * level, a remark and the creation time. minGrowthValue is a primitive int, so it reads 0 until
 * set. The other fields are nullable references that plain accessors assign and return.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberLevelDefineRespDto", description = "会员等级")
public class MemberLevelDefineRespDto extends BaseVo {

    /**
     * A fixed serialVersionUID keeps serialized level definitions compatible while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 4540999112209313452L;
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "会员Id")
    private Long id;

    /**
     * 会员体系Id
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    private Long memberModelId;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * 最小成长值
     */
    @ApiModelProperty(name = "minGrowthValue", value = "最小成长值")
    private int minGrowthValue;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Names the member model this level belongs to. MemberModelRespDto holds levels of this type
     * in its level list.
     */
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

    /**
     * Returns the threshold as a plain int. With no setter call it is 0.
     */
    public int getMinGrowthValue() {
        return minGrowthValue;
    }

    /**
     * No check ties this minimum to other levels of the same model. Nothing here orders levels or
     * rejects two levels with the same minimum.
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

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
