/*
 * An audit decision for a merchant settlement application: the form id, a status, an opinion, and
 * the organization id and name.
 */
package com.brasanor.yundt.module.shop.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "ApplyFormAudit", description = "商户入驻申请单审核")
public class ApplyFormAudit implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "申请单id")
    private Long id;

    /**
     * Per its annotation, 2 means approved and 3 means rejected; this class does not reject other
     * values.
     */
    @ApiModelProperty(name = "status", value = "审核结果：2通过，3不通过")
    private Integer status;

    @ApiModelProperty(name = "opinion", value = "审核意见")
    private String opinion;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
}
