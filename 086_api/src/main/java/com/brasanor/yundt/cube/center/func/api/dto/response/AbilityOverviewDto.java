/*
 * Represents a node in an ability overview tree and fits the ITreeNode contract: code serves as
 * the node key, parentCode as the parent key, a null parentCode marks the root, and addChild
 * appends to the children list. Besides these tree links it carries display data such as name,
 * status, sort and selectType. It also holds the attached document's id, name, content and update
 * time. The children list starts empty, so a node can take children right after construction
 * without a setter call.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import java.util.ArrayList;
import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.func.api.dto.request.ITreeNode;
import java.util.Date;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityOverviewDto")
public class AbilityOverviewDto extends BaseVo implements ITreeNode<AbilityOverviewDto> {

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("type")
    private Integer type;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("sort")
    private Integer sort;

    /**
     * Starts as an empty ArrayList so addChild works on a fresh node; after setChildren(null),
     * addChild would throw a NullPointerException.
     */
    @ApiModelProperty("children")
    private List<AbilityOverviewDto> children = new ArrayList<>();

    @ApiModelProperty("status")
    private Integer status;

    @ApiModelProperty("docId")
    private Long docId;

    @ApiModelProperty("brief")
    private String brief;

    @ApiModelProperty("docName")
    private String docName;

    @ApiModelProperty("content")
    private String content;

    @ApiModelProperty("docUpdateTime")
    private Date docUpdateTime;

    @ApiModelProperty("remark")
    private String remark;

    /**
     * Also answers getParentKey and decides isRootNode, so changing it moves the node in any tree
     * built through ITreeNode.
     */
    @ApiModelProperty("parentCode")
    private String parentCode;

    @ApiModelProperty("selectType")
    private Integer selectType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public List<AbilityOverviewDto> getChildren() {
        return children;
    }

    public void setChildren(List<AbilityOverviewDto> children) {
        this.children = children;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getDocId() {
        return docId;
    }

    public void setDocId(Long docId) {
        this.docId = docId;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getDocUpdateTime() {
        return docUpdateTime;
    }

    public void setDocUpdateTime(Date docUpdateTime) {
        this.docUpdateTime = docUpdateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    @Override
    public String getKey() {
        // The key is the code itself, so two nodes with the same code cannot be told apart by key.
        return this.getCode();
    }

    @Override
    public String getParentKey() {
        // Returns parentCode unchanged and pairs with getKey: a node whose parentCode is "A"
        // points at the node whose getKey returns "A".
        return this.getParentCode();
    }

    /**
     * The overview's synthetic top node is the one without a parent code.
     */
    @Override
    public Boolean isRootNode() {
        // Only null counts as root; an empty string is still a parent code and leaves the node
        // non-root.
        return this.getParentCode() == null;
    }

    @Override
    public void addChild(AbilityOverviewDto childNode) {
        // Appends in call order with no duplicate or sort check, so the sort field is not applied
        // here.
        children.add(childNode);
    }
}
