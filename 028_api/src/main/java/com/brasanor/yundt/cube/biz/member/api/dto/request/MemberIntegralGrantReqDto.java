/*
 * Describes a batch grant of points and growth value for a brand, aimed at members chosen by
 * userType. The choices are all members, those in an uploaded template referenced by excelAddress,
 * or those in the member tag groups in tagsGroup, and memberIds holds an explicit id list. equals
 * and hashCode look only at the amounts and brand. clone makes a shallow copy, so copies share the
 * same memberIds, tagsGroup and brandMap collections.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.validation.constraints.NotNull;

/**
 * <p>会员积分成长值发放请求Dto</p>
 *
 */
@ApiModel(value = "MemberIntegralGrantReqDto", description = "会员积分成长值发放请求Dto")
public class MemberIntegralGrantReqDto extends BaseVo implements Cloneable{

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "pointValue", value = "积分值")
    private Integer pointValue;

    @ApiModelProperty(name = "growthValue", value = "成长值")
    private Integer growthValue;

    /**
     * 0：所有
     * 1：按导入模版
     * 2按照会员标签分组
     * */
    @ApiModelProperty(name = "userType", value = "发放类型（0：所有、1：按导入模版、2按照会员标签分组）")
    @NotNull(message = "发放类型不能为空")
    private Integer userType;

    /**
     * Documented for userType 2, but nothing here requires it or clears it when another type is
     * chosen.
     */
    @ApiModelProperty(name = "tagsGroup", value = "会员标签组集合")
    private List<Long> tagsGroup;

    /**
     * Documented as the address returned after a spreadsheet upload, which is the source for
     * userType 1.
     */
    @ApiModelProperty(name = "excelAddress", value = "表格上传之后返回的地址")
    private String excelAddress;

    @ApiModelProperty(name="memberIds",value = "会员ids")
    private List<Long> memberIds;

    /**
     * Starts as an empty HashMap rather than null, so callers can put entries straight away.
     * setBrandMap replaces the instance, and a clone shares the same map with its original.
     */
    private Map<String,Long> brandMap=new HashMap<>();

    /**
     * These three fields carry no validation or API annotation and stay null until a caller sets
     * them.
     */
    private String createPerson;
    private String updatePerson;
    private String orgCode;


    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Integer getPointValue() {
        return pointValue;
    }

    public void setPointValue(Integer pointValue) {
        this.pointValue = pointValue;
    }

    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public List<Long> getTagsGroup() {
        return tagsGroup;
    }

    public void setTagsGroup(List<Long> tagsGroup) {
        this.tagsGroup = tagsGroup;
    }

    public String getExcelAddress() {
        return excelAddress;
    }

    public void setExcelAddress(String excelAddress) {
        this.excelAddress = excelAddress;
    }

    public List<Long> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(List<Long> memberIds) {
        this.memberIds = memberIds;
    }


    public Map<String, Long> getBrandMap() {
        return brandMap;
    }

    public void setBrandMap(Map<String, Long> brandMap) {
        this.brandMap = brandMap;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    @Override
    public int hashCode() {
        // Uses only pointValue, brandId and growthValue, matching equals. A null in any of them
        // contributes 0. Requests that differ only in userType or memberIds hash
        // alike.
        return Objects.hashCode(pointValue) + Objects.hashCode(brandId) + Objects.hashCode(growthValue);
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check short-circuits the field comparison, and instanceof also rejects
        // null, so equals(null) is false.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MemberIntegralGrantReqDto)) {
            return false;
        } else {
            MemberIntegralGrantReqDto dto = (MemberIntegralGrantReqDto)obj;
            // Two requests with the same points, growth value and brand are equal whatever their
            // targets, so a set or map key collapses them into one. Null fields compare equal
            // only to null.
            return Objects.equals(dto.pointValue, this.pointValue) && Objects.equals(dto.growthValue, this.growthValue) && Objects.equals(dto.brandId, this.brandId);
        }
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies each field by reference, so the clone's lists and map are the
            // same objects as the original's, and adding to memberIds on one shows through the
            // other.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not normally reached. If it were,
            // the stack trace is printed and the method returns null instead of throwing.
            e.printStackTrace();
            return null;
        }
    }
}
