/*
 * Describes one outbound stock row: the item, quantity and unit, warehouse and storage location,
 * dates, ledger, fee and department codes, the original order number, and the users who created,
 * posted and approved it. It has only Lombok accessors and no logic of its own.
 */
package com.ralrorix.dg.base.center.openapi.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * Quantity and amount are plain strings and the transaction date is a string meant to be
 * YYYY-MM-DD, while the creation time is a Date, so nothing here checks number or date format. No
 * JSON naming annotation is present, so the key each capitalized field gets depends on how the
 * serializer derives names from Lombok getters such as getAGL_ZTCreatedBy.
 */
@Getter
@Setter
@ApiModel(value = "PortalSalesTable", description = "PortalSalesTable")
public class PortalSalesTable {
    /**
     * 订单备注
     */
    @ApiModelProperty(name = "Description", value = "订单备注")
    private String Description;
    /**
     * 单位
     */
    @ApiModelProperty(name = "SalesUnit", value = "物料单位")
    private String SalesUnit;
    /**
     * 创建者
     */
    @ApiModelProperty(name = "AGL_ZTCreatedBy", value = "创建者")
    private String AGL_ZTCreatedBy;
    /**
     * 提交人
     */
    @ApiModelProperty(name = "AGL_ZTPostedUser", value = "提交人")
    private String AGL_ZTPostedUser;
    /**
     * 物料编码
     */
    @ApiModelProperty(name = "ItemId", value = "物料编码")
    private String ItemId;
    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "InventLocationId", value = "出库的仓库")
    private String InventLocationId;
    /**
     * 审核人
     */
    @ApiModelProperty(name = "AGL_ZTApprover", value = "审核人员")
    private String AGL_ZTApprover;
    /**
     * 创建日期
     */
    @ApiModelProperty(name = "AGL_ZTCreatedDateTime", value = "创建日期时间")
    private Date AGL_ZTCreatedDateTime;
    /**
     * 单据类型
     */
    @ApiModelProperty(name = "OrderType", value = "出库类型")
    private String OrderType;
    /**
     * 科目编码
     */
    @ApiModelProperty(name = "LedgerDimension", value = "对方科目编码")
    private String LedgerDimension;
    /**
     * 日期
     */
    @ApiModelProperty(name = "TransDate", value = "操作日期  YYYY-MM-DD")
    private String TransDate;
    /**
     * 数量
     */
    @ApiModelProperty(name = "Qty", value = "出库数量")
    private String Qty;
    /**
     * 库位编码
     */
    @ApiModelProperty(name = "WMSLocationId", value = "库位（由前端系统用户选择仓库时带出， 只有00）")
    private String WMSLocationId;
    /**
     * 费用编码
     */
    @ApiModelProperty(name = "Financefree", value = "费用编码")
    private String Financefree;
    /**
     * 金额
     */
    @ApiModelProperty(name = "CostAmount", value = "（写死0.0000）")
    private String CostAmount;
    /**
     * 原始ID
     */
    @ApiModelProperty(name = "OrigOrderId", value = "原始编码（中台其他出库订单号）")
    private String OrigOrderId;
    /**
     * 部门编码
     */
    @ApiModelProperty(name = "DepartId", value = "部门编号")
    private String DepartId;

}
