/*
 * Represents a customer sales-area tree node for API responses. Each node carries two codes: code,
 * described as globally unique, and areaCode, a customer-defined code that may repeat. parentCode
 * links a node to its parent by code, topId names the root area, and children holds the nested
 * nodes. level, isFinalNode, sort and sourceType are plain Integer fields whose meanings come from
 * their Swagger descriptions, and nothing in the class computes or validates them.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * DgCustomerAreaTreeRespDto 响应对象
 *
 */
@ApiModel(value = "DgCustomerAreaTreeRespDto", description = "客户区域信息Dto")
public class DgCustomerAreaTreeRespDto extends BaseDto {
    /**
     * 适用组织
     */
    @ApiModelProperty(name = "appliedOrgId", value = "适用组织ID")
    private List<Long> appliedOrgId;
    /**
     * 区域编码，全局唯一性
     */
    @ApiModelProperty(name = "code", value = "区域编码,全局唯一性")
    private String code;
    /**
     * 层级，1-第一层；2-第二层
     */
    @ApiModelProperty(name = "level", value = "层级，1-第一层；2-第二层")
    private Integer level;
    /**
     * 顶级区域ID
     */
    @ApiModelProperty(name = "topId", value = "顶级区域ID")
    private Long topId;
    /**
     * 是否是此层级的最后节点 0：否 1：是
     */
    @ApiModelProperty(name = "isFinalNode", value = "是否是此层级的最后节点 0：否 1：是")
    private Integer isFinalNode;
    /**
     * 排序号
     */
    @ApiModelProperty(name = "sort", value = "排序号")
    private Integer sort;
    /**
     * 组织信息ID
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;
    /**
     * 客户自己定义的区域编码 可重复
     */
    @ApiModelProperty(name = "areaCode", value = "客户自己定义的区域编码，可重复")
    private String areaCode;
    /**
     * 父区域编码
     */
    @ApiModelProperty(name = "parentCode", value = "父区域编码")
    private String parentCode;
    /**
     * 来源
     */
    @ApiModelProperty(name = "sourceType", value = "来源 1:渠道客商，2：商品客商，3：所有（即渠道和商品共用）")
    private Integer sourceType;
    /**
     * 子客户区域
     */
    @ApiModelProperty(name = "children", value = "子客户区域")
    private List<DgCustomerAreaTreeRespDto> children;
    /**
     * 区域名称
     */
    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;
    /**
     * 外部编码
     */
    @ApiModelProperty(name = "erpCode", value = "外部编码")
    private String erpCode;
    public void setAppliedOrgId(List<Long> appliedOrgId) {
        this.appliedOrgId = appliedOrgId;
    }
    public void setCode(String code) {
        this.code = code;
    }
    /**
     * level follows the convention of 1 for the first layer and 2 for the second; the setter does
     * not check it against the depth at which the node actually sits in children.
     */
    public void setLevel(Integer level) {
        this.level = level;
    }
    public void setTopId(Long topId) {
        this.topId = topId;
    }
    /**
     * isFinalNode is 1 when the node is the last one on its layer and 0 otherwise; it is stored
     * independently of whether children is empty.
     */
    public void setIsFinalNode(Integer isFinalNode) {
        this.isFinalNode = isFinalNode;
    }
    public void setSort(Integer sort) {
        this.sort = sort;
    }
    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
    /**
     * The parent link is by code rather than id; only code is described as globally unique, so
     * matching it against the repeatable areaCode could hit several areas.
     */
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
    /**
     * sourceType 3 marks an area shared by channel customers (1) and product customers (2).
     */
    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
    /**
     * Holds the given list reference directly; the tree is filled by whoever calls this, and
     * nothing here recurses into children or orders them by the sort field.
     */
    public void setChildren(List<DgCustomerAreaTreeRespDto> children) {
        this.children = children;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }
    public List<Long> getAppliedOrgId() {
        return appliedOrgId;
    }
    public String getCode() {
        return code;
    }
    public Integer getLevel() {
        return level;
    }
    public Long getTopId() {
        return topId;
    }
    public Integer getIsFinalNode() {
        return isFinalNode;
    }
    public Integer getSort() {
        return sort;
    }
    public Long getOrgInfoId() {
        return orgInfoId;
    }
    public String getAreaCode() {
        return areaCode;
    }
    public String getParentCode() {
        return parentCode;
    }
    public Integer getSourceType() {
        return sourceType;
    }
    public List<DgCustomerAreaTreeRespDto> getChildren() {
        return children;
    }
    public String getName() {
        return name;
    }
    public String getErpCode() {
        return erpCode;
    }
}
