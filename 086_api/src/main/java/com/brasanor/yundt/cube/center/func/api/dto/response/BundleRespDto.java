/*
 * Bundle response that can be assembled into a tree: it extends BundleBaseDto for the bundle's own
 * fields and implements ITreeNode over itself. The tree methods use the inherited code as the node
 * key and the inherited parent code as the link upward, and addChild appends into children,
 * creating that list on first use. The parent field is a separate display string and plays no part
 * in the tree methods.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BundleBaseDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ITreeNode;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel(value = "BundleRespDto", description = "功能包")
public class BundleRespDto extends BundleBaseDto implements ITreeNode<BundleRespDto> {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "groupId", value = "groupId")
    private String groupId;

    @ApiModelProperty(name = "artifactId", value = "artifactId")
    private String artifactId;

    @ApiModelProperty(name = "parent", value = "父功能包名称")
    private String parent;

    @ApiModelProperty(name = "relateAppNo", value = "关联应用数")
    private Integer relateAppNo;

    @ApiModelProperty(name = "relateModuleNo", value = "关联模块数")
    private Integer relateModuleNo;

    /**
     * Null until setChildren or the first addChild; a leaf that never receives a child keeps
     * returning null here.
     */
    @ApiModelProperty(name = "children", value = "子功能包")
    private List<BundleRespDto> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String artifactId) {
        this.artifactId = artifactId;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public Integer getRelateAppNo() {
        return relateAppNo;
    }

    public void setRelateAppNo(Integer relateAppNo) {
        this.relateAppNo = relateAppNo;
    }

    public Integer getRelateModuleNo() {
        return relateModuleNo;
    }

    public void setRelateModuleNo(Integer relateModuleNo) {
        this.relateModuleNo = relateModuleNo;
    }

    public List<BundleRespDto> getChildren() {
        return children;
    }

    public void setChildren(List<BundleRespDto> children) {
        this.children = children;
    }
    @Override
    public String getKey() {
        // A node's key is its bundle code, so two bundles sharing one code cannot be told apart by
        // key.
        return getCode();
    }

    @Override
    public String getParentKey() {
        // Uses the parent code inherited from BundleBaseDto, not the parent field of this class.
        return getParentCode();
    }

    @Override
    public Boolean isRootNode() {
        // The literal is the receiver of equals, so a null parent code yields false instead of
        // throwing; for example parentCode ROOT_NODE gives true, while B1 or null gives false.
        return "ROOT_NODE".equals(getParentCode());
    }

    @Override
    public void addChild(BundleRespDto childNode) {
        // Lazy creation keeps children null for bundles that get none; once created, this is the
        // same list getChildren returns.
        if (children == null) {
            children = new ArrayList<>();
        }
        // No check for duplicates or for the child being this node, so adding the same child twice
        // lists it twice.
        children.add(childNode);
    }
}
