/*
 * Pairs a rule category with the name of one change type. The category is 1 for points and 2 for
 * growth value, so callers can group change types under their category.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 所有规则变更类型信息respDto
 * </p>
 *
 */
@ApiModel(value = "MemberPointGrowthChangeTypeRespDto", description = "所有规则变更类型信息respDto")
public class MemberPointGrowthChangeTypeRespDto extends BaseVo {

    /**
     * Only 1 (points) and 2 (growth value) are listed in the annotation, and the setter accepts
     * any Integer, including null.
     */
    @ApiModelProperty(name = "type", value = "type（1：积分，2：成长值）")
    private Integer type;

    @ApiModelProperty(name = "changeTypeName", value = "changeTypeName")
    private String changeTypeName;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getChangeTypeName() {
        return changeTypeName;
    }

    public void setChangeTypeName(String changeTypeName) {
        this.changeTypeName = changeTypeName;
    }
}
