/*
 * Describes one file attached to a business document, which bizType and bizNo identify. Order,
 * payment, refund and after-sale requests embed it as a list. @Data's equals and hashCode compare
 * only the fields declared here, because Lombok leaves out the ones inherited from BaseReqDto by
 * default.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "AttachementReqDto", description = "附件")
public class AttachementReqDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * The annotation names ORDER, PAY and RETURN as the document kinds, but the field accepts any
     * string.
     */
    @ApiModelProperty(name = "bizType", value = "业务类型(ORDER订货单、PAY收款单、RETURN退订单)")
    private String bizType;

    @ApiModelProperty(name = "bizNo", value = "业务单号")
    private String bizNo;

    @ApiModelProperty(name = "name", value = "附件名称")
    private String name;

    @ApiModelProperty(name = "path", value = "路径")
    private String path;

    @ApiModelProperty(name = "fileType", value = "文件类型")
    private String fileType;
}
