/*
 * Serializable message value holding a displacement number, a source document type and a sub-order
 * number, with accessors, equals and hashCode generated by Lombok's @Data.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.mq.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class DisplacePreemptVo implements Serializable {
    @ApiModelProperty(name = "displaceSourceNo",value = "置换单号")
    private String displaceSourceNo;
    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;
    @ApiModelProperty(name = "sourceNo",value = "子单单号")
    private String sourceNo;
}
