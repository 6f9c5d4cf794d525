/*
 * Request payload for stock adjustment orders, used both to create one (warehouse, detail lines,
 * type, remark, audit flag) and to search them (number list, time range, source type list). Lombok
 * generates accessors and an equals/hashCode that includes the RequestDto parent's fields, while
 * the generated toString shows only this class's own fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 盘点单Eo对象
 * </p>
 */
@ApiModel(value = "AdjustmentInventoryReqDto", description = "盘点单Eo对象")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class AdjustmentInventoryReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 编号
     */
    @ApiModelProperty(name = "adjustmentNo", value = "单据编号")
    private String adjustmentNo;

    /**
     * Lets a search match several order numbers at once, alongside the single adjustmentNo.
     */
    @ApiModelProperty(name = "adjustmentNoList", value = "单据编号列表")
    private List<String> adjustmentNoList;

    @ApiModelProperty(name = "adjustmentStatus", value = "单据状态：await_audit：待审核、completed：已完成、cancel：已取消、audit_failed：已驳回")
    private String adjustmentStatus;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型：logic逻辑仓，physics物理仓")
    private String warehouseType;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 备注
     */
    @ApiModelProperty(name = "adjustmentRemark", value = "盘点单备注")
    private String adjustmentRemark;

    /**
     * One entry per goods line of the order, each an AdjustmentInventoryDetailReqDto.
     */
    @ApiModelProperty(name = "detailReqDtoList", value = "盘点单的商品信息")
    private List<AdjustmentInventoryDetailReqDto> detailReqDtoList;

    /**
     * Lower bound of the search time range; endTime gives the upper bound.
     */
    @ApiModelProperty(name = "startTime", value = "搜索的开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "搜索的结束时间")
    private Date endTime;

    /**
     * Defaults to the CHECK_STOCK code, so a request that never sets the type is read as a stock
     * count; the generated setter can still replace it, null included.
     */
    @ApiModelProperty(name = "adjustmentType", value = "调整单类型：check_stock-盘点单，in_transit_adjustment-在途库存调整单")
    private String adjustmentType = CsPcpBusinessTypeEnum.CHECK_STOCK.getCode();

    @ApiModelProperty(name = "businessType", value = "业务类型 " +
            "in_transit_adjustment_out-在途库存出库, " +
            "in_transit_adjustment_in-在途库存入库")
    private String businessType;

    @ApiModelProperty(name = "sourceType", value = "来源类型")
    private String sourceType;

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;

    /**
     * Finer than warehouseType: it adds virtual, channel and in-transit classes to the logic and
     * physics kinds.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类：仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓,in_transit-在途仓")
    private String warehouseClassify;

    /**
     * Starts as false rather than null, so an unset flag reads as no automatic audit pass.
     */
    @ApiModelProperty(name = "autoAuditPass", value = "是否自动审核通过：true 自动审核")
    private Boolean autoAuditPass = false;

    @ApiModelProperty(name = "sourceTypeList", value = "来源类型集合（支持查询）")
    private List<String> sourceTypeList;

    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;
}
