/*
 * Release-preemption request for a displacement: every in/out operation field comes from
 * ShOperationParam, plus the displacement number; equals and hashCode also compare the inherited
 * fields.
 */
package com.brasanor.yundt.cube.center.inventory.share.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 置换释放库存预占参数
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ShDisplaceReleasePreemptParam extends ShOperationParam {
    @ApiModelProperty(name = "displaceSourceNo", value = "置换单号")
    private String displaceSourceNo;
}
