package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 传输对象
 * </p>
 * 
 */
@ApiModel(value="FlowNoteDto", description = "传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FlowNoteDto extends CanExtensionDto<FlowNoteDtoExtension> {

    /**
     * 父节id
     */
    @ApiModelProperty(name = "parentNoteId",value = "父节id")
    private Long parentNoteId;
    /**
     * 节点名称
     */
    @ApiModelProperty(name = "noteName",value = "节点名称")
    private String noteName;
    /**
     * 节点明细
     */
    @ApiModelProperty(name = "noteDetail",value = "节点明细")
    private String noteDetail;
    /**
     * 流程版本
     */
    @ApiModelProperty(name = "version",value = "流程版本")
    private String version;
    

}
