/*
 * Describes one file attached to a business document: its id, creation time, owning document id,
 * name, path and type. It extends BaseVo, and under Lombok @Data its equals and hashCode compare
 * only the fields declared here, not inherited ones.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

/**
 * 附件响应
 */
@Data
@ApiModel(value = "AttachementRespDto", description = "附件响应")
public class AttachementRespDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "businessId", value = "业务单据id")
    private Long businessId;

    @ApiModelProperty(name = "name", value = "文件名称")
    private String name;

    @ApiModelProperty(name = "path", value = "文件路径")
    private String path;

    @ApiModelProperty(name = "fileType", value = "文件类型")
    private String fileType;
}
