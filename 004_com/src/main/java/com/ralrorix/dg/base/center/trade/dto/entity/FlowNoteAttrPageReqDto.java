/*
 * Paging query request that adds noteId, attrValue and attrName filters to the fields inherited
 * from BasePageDto; Lombok generates its getters, setters and constructors, and the all-args
 * constructor covers only these three fields.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 分页查询对象
 * </p>
 * 
 */
@ApiModel(value="FlowNoteAttrPageReqDto", description = "分页查询对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FlowNoteAttrPageReqDto extends BasePageDto {

    /**
     * 属性note节点的id(如果配置类型是属性时候，改节点不能为空)
     */
    @ApiModelProperty(name = "noteId",value = "属性note节点的id(如果配置类型是属性时候，改节点不能为空)")
    private Long noteId;
    /**
     * 节点值
     */
    @ApiModelProperty(name = "attrValue",value = "节点值")
    private String attrValue;
    /**
     * Declared last, attrName is the third argument of the all-args constructor, after noteId and
     * attrValue, so reordering these fields changes that constructor.
     */
    @ApiModelProperty(name = "attrName",value = "")
    private String attrName;
    

}
