/*
 * Returns one price adjustment application: its name, code, organization, SKU count, sync status,
 * state, audit record, effect time, shop and attached files. The caller fills the fields, and
 * Lombok @Data supplies plain accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;


import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * BasePriceApplyRespDto
 */
@Data
@ApiModel(value = "BasePriceApplyRespDto", description = "BasePriceApplyRespDto")
public class BasePriceApplyRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "applyName", value = "申请单名称")
    private String applyName;

    @ApiModelProperty(name = "applyCode", value = "申请单编号")
    private String applyCode;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Stored as given, not derived from any list in this object.
     */
    @ApiModelProperty(name = "skuNum", value = "商品数")
    private Integer skuNum;

    /**
     * An Integer code, while status below is a String. The two are separate fields with no mapping
     * between them here.
     */
    @ApiModelProperty(name = "syncStatus", value = "同步状态")
    private Integer syncStatus;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "auditLog", value = "auditLog")
    private AuditRespDto auditLog;

    @ApiModelProperty(name = "effectTime", value = "effectTime")
    private Date effectTime;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "attachementList", value = "attachementList")
    private List<AttachementRespDto> attachementList;
}
