/*
 * Receives entity metadata from an XZero project as a tree: a list of entities, each with its
 * attributes, plus a separate list of relations between entities. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString for the outer class and for each nested class.
 * Relations do not hold object references; they point at entities and attributes by code strings,
 * so a consumer must resolve those codes against the entity list. Each level carries a needDrop
 * flag that marks the item for deletion.
 */
package com.brasanor.yundt.cube.meta.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "MetaFromXzeroDto", description = "XZero工程元数据dto")
public class MetaFromXzeroDto {

    @ApiModelProperty(value = "实体列表")
    private List<MetaEntity> entities;

    @ApiModelProperty(value = "实体关系列表")
    private List<EntityRelation> relations;

    @Data
    @ApiModel(value = "MetaEntity", description = "实体")
    public static class MetaEntity {
        @ApiModelProperty(value = "实体编码")
        private String code;
        @ApiModelProperty(value = "实体名称")
        private String name;
        @ApiModelProperty(value = "备注")
        private String remark;
        @ApiModelProperty(value = "是否删除")
        private boolean needDrop;
        @ApiModelProperty(value = "属性列表")
        private List<MetaAttr> attrs;
    }

    @Data
    @ApiModel(value = "MetaAttr", description = "实体属性")
    public static class MetaAttr {
        @ApiModelProperty(value = "属性编码")
        private String code;
        @ApiModelProperty(value = "属性名称")
        private String name;
        @ApiModelProperty(value = "数据类型")
        private String dataType;
        @ApiModelProperty(value = "长度")
        private Integer length;
        @ApiModelProperty(value = "是否主键")
        private Integer isPk;
        @ApiModelProperty(value = "是否索引")
        private Integer isIdx;
        @ApiModelProperty(value = "是否可空")
        private Integer isNullable;
        @ApiModelProperty(value = "默认值")
        private String defaultValue;
        @ApiModelProperty(value = "是否删除")
        private boolean needDrop;
    }

    @Data
    @ApiModel(value = "EntityRelation", description = "实体关系")
    public static class EntityRelation {
        @ApiModelProperty(value = "关系名称")
        private String name;
        @ApiModelProperty(value = "成员A隶属对象的编码")
        private String entityCodeA;
        @ApiModelProperty(value = "成员A")
        private String attrCodeA;
        @ApiModelProperty(value = "A对B的基数")
        private String cardinalityA2B;
        @ApiModelProperty(value = "成员B隶属对象的编码")
        private String entityCodeB;
        @ApiModelProperty(value = "成员B")
        private String attrCodeB;
        @ApiModelProperty(value = "B对A的基数")
        private String cardinalityB2A;
        @ApiModelProperty(value = "是否删除")
        private boolean needDrop;
    }
}
