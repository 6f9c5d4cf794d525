/*
 * Carries one recommendation record to callers: the recommended member's number, phone and name,
 * plus the member number and phone of the recommender. It is the row type inside the paged result
 * returned by the /v1/recommendInfo page query, and it extends BaseRespDto for the shared response
 * fields. All five fields are Strings with plain accessors, and the Swagger annotations only
 * document field names for the API description.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <P>
 * 推荐信息响应dto
 * </p>
 *
 */
@ApiModel(value = "RecommendInfoRespDto", description = "推荐信息响应dto")
public class RecommendInfoRespDto extends BaseRespDto {

    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    /**
     * 会员编号手机号码
     */
    @ApiModelProperty(name = "phone", value = "会员编号手机号码")
    private String phone;
    /**
     * 会员名称
     */
    @ApiModelProperty(name = "name", value = "会员名称")
    private String name;
    /**
     * 推荐人会员编号
     */
    @ApiModelProperty(name = "recommendMemberNo", value = "推荐人会员编号")
    private String recommendMemberNo;
    /**
     * 推荐人手机号
     */
    @ApiModelProperty(name = "recommendPhone", value = "推荐人手机号")
    private String recommendPhone;

    public String getMemberNo() {
        return memberNo;
    }

    /**
     * Setters store the value as given, with no trimming or checks, so a null or blank value
     * reaches the getter unchanged.
     */
    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecommendMemberNo() {
        return recommendMemberNo;
    }

    public void setRecommendMemberNo(String recommendMemberNo) {
        this.recommendMemberNo = recommendMemberNo;
    }

    public String getRecommendPhone() {
        return recommendPhone;
    }

    public void setRecommendPhone(String recommendPhone) {
        this.recommendPhone = recommendPhone;
    }
}
