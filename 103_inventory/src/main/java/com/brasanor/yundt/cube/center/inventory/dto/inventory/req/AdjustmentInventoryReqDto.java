/*
 * Carries one request for an adjustment (stock-count) order: header fields, the list of item
 * lines, and search filters such as a time range and source types. Lombok generates accessors, and
 * equals and hashCode that include the fields of RequestDto. The class itself does no validation,
 * and only two fields have defaults.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 盘点单前端请求Dto
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "AdjustmentInventoryReqDto", description = "盘点单Eo对象")
public class AdjustmentInventoryReqDto extends RequestDto {

    /**
     * Primary key of the order.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "adjustmentNo", value = "单据编号")
    private String adjustmentNo;

    @ApiModelProperty(name = "adjustmentStatus", value = "单据状态：await_audit：待审核、completed：已完成、cancel：已取消、audit_failed：已驳回")
    private String adjustmentStatus;

    /**
     * Holds only logic or physics, while warehouseClassify accepts a wider set of categories.
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型：logic逻辑仓，physics物理仓")
    private String warehouseType;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "adjustmentRemark", value = "盘点单备注")
    private String adjustmentRemark;

    /**
     * Item lines of the order; the class sets no default, so the list stays null until a caller
     * supplies it.
     */
    @ApiModelProperty(name = "detailReqDtoList", value = "盘点单的商品信息")
    private List<AdjustmentInventoryDetailReqDto> detailReqDtoList;

    /**
     * Lower bound of a search range; nothing here checks that it falls before endTime.
     */
    @ApiModelProperty(name = "startTime", value = "搜索的开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "搜索的结束时间")
    private Date endTime;

    /**
     * Unless a caller sets it, this keeps the check-stock code, so a request that leaves it out is
     * treated as a stock count.
     */
    @ApiModelProperty(name = "adjustmentType", value = "调整单类型：check_stock-盘点单，in_transit_adjustment-在途库存调整单")
    private String adjustmentType = CsPcpBusinessTypeEnum.CHECK_STOCK.getCode();


    /**
     * 业务类型
     * in_transit_adjustment_out-在途库存出库
     * in_transit_adjustment_in-在途库存入库
     */
    @ApiModelProperty(name = "businessType", value = "业务类型 in_transit_adjustment_out-在途库存出库, in_transit_adjustment_in-在途库存入库")
    private String businessType;

    /** 来源类型 */
    @ApiModelProperty(name = "sourceType",value = "来源类型")
    private String sourceType;

    /** 前置单号 */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    /** 关联单据号 */
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;

    /** 仓库分类：仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓,in_transit-在途仓 */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类：仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓,in_transit-在途仓")
    private String warehouseClassify;

    /**
     * A boxed Boolean that starts as false, but a setter call can still make it null.
     */
    @ApiModelProperty(name = "autoAuditPass", value = "是否自动审核通过：true 自动审核")
    private Boolean autoAuditPass = false;

    /**
     * List form of sourceType, for filtering on several source types at once.
     */
    @ApiModelProperty(name = "sourceTypeList", value = "来源类型集合（支持查询）")
    private List<String> sourceTypeList;
}
