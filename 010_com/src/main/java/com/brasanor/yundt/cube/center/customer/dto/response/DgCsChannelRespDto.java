/*
 * Describes a sales channel as a node in a tree for API responses: each node holds its own flags
 * and codes, plus a parentId pointing up and a children list of the same type pointing down. The
 * Integer flags use the codes given in their Swagger descriptions, for example auth and
 * distribution use 1 for yes and 0 for no, and status uses 1 for enabled and 2 for disabled.
 * Values pass straight through setters and getters with no checks.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DgCsChannelRespDto", description = "DgCsChannelRespDto响应对象")
public class DgCsChannelRespDto extends BaseDto {
    /**
     * 是否授权
     */
    @ApiModelProperty(name = "auth", value = "是否授权   1:是，0：否")
    private Integer auth;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 是否分销
     */
    @ApiModelProperty(name = "distribution", value = "是否分销   1：是，0：否")
    private Integer distribution;
    /**
     * 上级id
     */
    @ApiModelProperty(name = "parentId", value = "上级id")
    private Long parentId;
    /**
     * children
     */
    @ApiModelProperty(name = "children", value = "children")
    private List<DgCsChannelRespDto> children;
    /**
     * 等级
     */
    @ApiModelProperty(name = "grade", value = "等级")
    private Integer grade;
    /**
     * 系统类型
     */
    @ApiModelProperty(name = "systemType", value = "系统类型： 1：外部系统，2：内部系统")
    private Integer systemType;
    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;
    /**
     * 渠道类别
     */
    @ApiModelProperty(name = "category", value = "渠道类别 ：  1:电商（线上），2:非电商（下线）")
    private Integer category;
    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;
    /**
     * 状态
     */
    @ApiModelProperty(name = "status", value = "状态：1：启动，2：禁用")
    private Integer status;

    public void setAuth(Integer auth) {
        this.auth = auth;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDistribution(Integer distribution) {
        this.distribution = distribution;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Stores the list reference as passed, not a copy, so later changes to the caller's list show
     * up here. Nothing sets the children's parentId or checks it against this node, so keeping
     * both directions consistent is up to the code that builds the tree.
     */
    public void setChildren(List<DgCsChannelRespDto> children) {
        this.children = children;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setSystemType(Integer systemType) {
        this.systemType = systemType;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * category uses 1 for online e-commerce and 2 for offline channels, and systemType uses 1 for
     * external and 2 for internal systems; neither setter rejects other values.
     */
    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAuth() {
        return auth;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getDistribution() {
        return distribution;
    }

    public Long getParentId() {
        return parentId;
    }

    /**
     * Null when no children were set; a leaf node may therefore carry either null or an empty
     * list.
     */
    public List<DgCsChannelRespDto> getChildren() {
        return children;
    }

    public Integer getGrade() {
        return grade;
    }

    public Integer getSystemType() {
        return systemType;
    }

    public String getChannelName() {
        return channelName;
    }

    public Integer getCategory() {
        return category;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Integer getStatus() {
        return status;
    }
}
