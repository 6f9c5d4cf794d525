/*
 * Describes one directory linked to a property or property group, returned inside property
 * responses. It holds the link id, the directory's id and name, the link type and the owning
 * seller. Unlike its neighbours it extends no base class, so these five fields are all it carries.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "属性返回参数的关联目录dto", description = "属性返回参数的关联目录dto")
public class DirPropDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 目录ID
     */
    @ApiModelProperty(name = "dirId", value = "目录ID")
    private Long dirId;

    /**
     * 目录名称
     */
    @ApiModelProperty(name = "dirName", value = "目录名称")
    private String dirName;

    /**
     * 属性类型 1：属性 2：属性组
     */
    @ApiModelProperty(name = "propType", value = "属性类型 1：属性 2：属性组")
    private Integer propType;

    /**
     * 商户ID
     */
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private Long sellerId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDirId() {
        return dirId;
    }

    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    /**
     * No enum or check limits this Integer to 1 (property) or 2 (property group); any other value,
     * or null, is stored and returned as given.
     */
    public Integer getPropType() {
        return propType;
    }

    public void setPropType(Integer propType) {
        this.propType = propType;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }
}
