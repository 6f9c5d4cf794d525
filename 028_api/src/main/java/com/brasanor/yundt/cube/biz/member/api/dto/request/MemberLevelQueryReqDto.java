/*
 * Carries the filter criteria for a paged query of member levels, on top of the shared RequestDto
 * base. Every field is a nullable wrapper, so a caller can leave any criterion unset. The Swagger
 * annotations only describe each field in the generated API docs and place no limits on the
 * values. The accessors store and return values unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberLevelQueryReqDto", description = "分页查询会员等级Dto")
public class MemberLevelQueryReqDto extends RequestDto {

    /**
     * Null leaves the query unrestricted by level id.
     */
    @ApiModelProperty(name = "id", value = "会员等级Id")
    private Long id;

    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    private Long memberModelId;

    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    /**
     * 状态 (1.启用 2.禁用)
     */
    @ApiModelProperty(name = "status", value = "状态 (1.启用 2.禁用)")
    private Integer status;

    /**
     * Described as the minimum growth value a level requires; kept as a nullable Integer so it can
     * be omitted as a filter.
     */
    @ApiModelProperty(name = "growthValue", value = "最小成长值")
    private Integer growthValue;

    /**
     * Declared as an Integer flag rather than a boolean, so it has a third state: null, meaning
     * not given.
     */
    @ApiModelProperty(name = "isRelegation", value = "是否降级缓冲")
    private Integer isRelegation;
    
    /**
     * Its description gives 1 to sort the way the level paging endpoint does and 0 not to; null
     * and other values are accepted here unchanged.
     */
    @ApiModelProperty(name = "sort", value = "是否按照等级分页接口方式排序（1是0否）")
    private Integer sort;

    

    public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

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

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    public Integer getIsRelegation() {
        return isRelegation;
    }

    public void setIsRelegation(Integer isRelegation) {
        this.isRelegation = isRelegation;
    }

    /**
     * Its documented codes are 1 for enabled and 2 for disabled; nothing in this class rejects
     * other values.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
