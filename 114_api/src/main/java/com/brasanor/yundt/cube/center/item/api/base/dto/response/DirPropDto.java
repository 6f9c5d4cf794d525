/*
 * Describes one link between a property or property group and a directory, returned inside
 * property responses. It records the directory's id and name, the kind of property linked, and the
 * owning merchant. It extends no base response type, so it carries only these five fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 属性返回参数的关联目录dto
 *
 */
@ApiModel(value = "属性返回参数的关联目录dto",description = "属性返回参数的关联目录dto")
public class DirPropDto {

    @ApiModelProperty(name="id", value = "id")
    private Long id;

    @ApiModelProperty(name="dirId", value = "目录ID")
    private Long dirId;

    @ApiModelProperty(name="dirName", value = "目录名称")
    private String dirName;

    /**
     * 1 marks a single property and 2 a property group; this class does not reject other values.
     */
    @ApiModelProperty(name="propType", value = "属性类型 1：属性 2：属性组")
    private Integer propType;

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
