/*
 * Response object for one inventory adjustment document: header fields, warehouse data, item
 * details, related documents and audit records. Lombok's @Data generates getters, setters and
 * toString, and equals/hashCode compare only the fields declared here, ignoring anything inherited
 * from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderRelOrderInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description: 库存调整单Eo对象
 */
@ApiModel(value = "AdjustmentInventoryRespDto", description = "库存调整单Eo对象")
@lombok.Data
@EqualsAndHashCode(callSuper = false)
public class AdjustmentInventoryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "adjustmentNo",value = "单据编号")
    private String adjustmentNo;

    /**
     * The status is a plain String, so the four listed codes are not enforced here and any value
     * set is returned unchanged.
     */
    @ApiModelProperty(name = "adjustmentStatus",value = "单据状态：await_audit：待审核、completed：已完成、cancel：已取消、audit_failed：已驳回")
    private String adjustmentStatus;

    /**
     * Only two kinds are described here, while warehouseClassify lists five, including virtual,
     * channel and in-transit.
     */
    @ApiModelProperty(name = "warehouseType",value = "仓库类型：logic逻辑仓，physics物理仓")
    private String warehouseType;

    @ApiModelProperty(name = "warehouseId",value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "adjustmentRemark",value = "调整单备注")
    private String adjustmentRemark;

    @ApiModelProperty(name = "adjustmentType",value = "调整单类型：check_stock-盘点单，in_transit_adjustment-在途库存调整单")
    private String adjustmentType;

    /**
     * Both documented values are in-transit directions, matching the in_transit_adjustment type of
     * adjustmentType.
     */
    @ApiModelProperty(name = "businessType",value = "业务类型 in_transit_adjustment_out-在途库存出库, in_transit_adjustment_in-在途库存入库")
    private String businessType;

    @ApiModelProperty(name = "sourceType",value = "来源类型")
    private String sourceType;

    @ApiModelProperty(name = "preOrderNo",value = "前置单号")
    private String preOrderNo;

    @ApiModelProperty(name = "relevanceNo",value = "关联单据号")
    private String relevanceNo;

    @ApiModelProperty(name = "warehouseClassify",value = "仓库分类：仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓,in_transit-在途仓")
    private String warehouseClassify;

    /**
     * Lombok sets no default, so this list and the other lists stay null until a caller fills
     * them.
     */
    @ApiModelProperty(name = "detailRespDtoList",value = "调整单的商品信息")
    private List<AdjustmentInventoryDetailRespDto> detailRespDtoList;

    /**
     * Marked deprecated; relOrderInfoList also holds related document information.
     */
    @Deprecated
    @ApiModelProperty(name = "deliveryNoticeOrderRespDtoList",value = "收货/发货通知单")
    private List<CsDeliveryNoticeOrderRespDto> deliveryNoticeOrderRespDtoList;

    @Deprecated
    @ApiModelProperty(name = "outNoticeOrderRespDtoList",value = "出库/入库通知单")
    private List<CsOutNoticeOrderRespDto> outNoticeOrderRespDtoList;

    /**
     * Typed with a DTO from another base package, so callers need that dependency to read it.
     */
    @ApiModelProperty(name = "relOrderInfoList",value = "关联单据信息")
    private List<CsBasisOrderRelOrderInfoRespDto> relOrderInfoList;

    @ApiModelProperty(name = "auditList",value="审核记录")
    private List<AdjustmentInventoryAuditRespDto> auditList;

    @ApiModelProperty(name = "bizDate",value="业务时间")
    private Date bizDate;

    @ApiModelProperty(name = "externalOrderNo",value="外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "outLogicWarehouseName",value="调出逻辑仓名称")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseName",value="调入逻辑仓名称")
    private String inLogicWarehouseName;

    /**
     * BigDecimal allows fractional quantities; nothing in this class derives the total from
     * detailRespDtoList, so the two can disagree.
     */
    @ApiModelProperty(name = "totalQuantity",value="总数量")
    private BigDecimal totalQuantity;

    /**
     * A free-form string whose format this class neither parses nor checks.
     */
    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;
}
