/*
 * Node of an organization-unit tree that a generic ITreeNode builder can assemble: keys come from
 * BaseDto's id and this parentId, roots are nodes whose parent is the organization root constant,
 * and children are appended through addChild.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.cube.utils.tree.ITreeNode;
import com.brasanor.yundt.cube.center.user.api.constants.OrgUserConstants;
import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "OrgAdvTreeRespDto", description = "组织单元树")
public class OrgAdvTreeRespDto extends BaseDto implements ITreeNode<OrgAdvTreeRespDto> {
    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    @ApiModelProperty(name = "type", value = "组织类型")
    private String type;

    @ApiModelProperty(name = "parentId", value = "上级组织ID")
    private Long parentId;

    @ApiModelProperty(name = "children", value = "下级组织")
    private List<OrgAdvTreeRespDto> children;

    @ApiModelProperty(name = "sortNO", value = "序号")
    private Integer sortNO;

    @Override
    public String getKey() {
        // String.valueOf on a null id yields "null", so nodes without an id all share that key.
        return String.valueOf(getId());
    }

    @Override
    public String getParentKey() {
        // Same conversion as getKey, so a parent matches when its id text equals this parentId
        // text.
        return String.valueOf(parentId);
    }

    /**
     * 上级为组织单元根节点时是根节点
     */
    @Override
    public Boolean isRootNode() {
        // Compared with equals on the constant, so a parentId of equal value held in a different
        // Long object still counts as a root.
        return OrgUserConstants.ORG_ROOT_ID.equals(parentId);
    }

    @Override
    public void addChild(OrgAdvTreeRespDto childNode) {
        // children stays null until the first child arrives, so a leaf node keeps a null list
        // rather than an empty one.
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(childNode);
    }
}
