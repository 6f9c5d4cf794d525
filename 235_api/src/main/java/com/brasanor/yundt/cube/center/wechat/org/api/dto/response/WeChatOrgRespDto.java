/*
 * Response item for one organization visible in enterprise WeChat, holding its id, code, name and
 * parent id.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

/**
 * 企业微信可见的组织
 */
@ApiModel(value = "WeChatOrgRespDto", description = "企业微信可见的组织")
public class WeChatOrgRespDto implements Serializable {

    @ApiModelProperty(name = "id", value = "组织id")
    private Long id;

    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    /**
     * parentId ties these items into a tree. A list can be nested by matching each parentId to
     * another item's id; this class does not fix what a root's parentId holds.
     */
    @ApiModelProperty(name = "parentId", value = "上级组织id")
    private Long parentId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
