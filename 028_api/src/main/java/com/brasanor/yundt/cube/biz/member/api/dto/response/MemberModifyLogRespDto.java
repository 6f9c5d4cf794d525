/*
 * One entry of a member's operation log, used both as an API response and as a row of an Excel
 * export through easypoi. Each @Excel name becomes the column header for its field. The fields are
 * the time of the change, the brand code, the change-type code and a free-text description of the
 * change.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 会员操作日志
 */
@ApiModel(value="MemberModifyLogRespDto", description="会员操作日志")
public class MemberModifyLogRespDto extends BaseRespDto {

    @Excel(name = "变更时间")
    @ApiModelProperty(name = "createTime", value = "变更时间")
    private Date createTime;

    @Excel(name = "所属品牌")
    @ApiModelProperty(name = "brandType", value = "所属品牌：1：示例品牌甲,2：示例品牌乙，3:示例品牌丙")
    private Integer brandType;

    @Excel(name = "变更类型")
    @ApiModelProperty(name = "type", value = "变更类型（1、个性信息编辑   2、会员信息编辑  3、等级变更  4、成长值设置  5、积分变更   6、账号操作）")
    private Integer type;

    @Excel(name = "变更内容")
    @ApiModelProperty(name = "content", value = "变更内容")
    private String content;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getBrandType() {
        return brandType;
    }

    public void setBrandType(Integer brandType) {
        this.brandType = brandType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
