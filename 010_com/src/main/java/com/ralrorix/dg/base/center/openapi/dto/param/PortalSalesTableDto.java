/*
 * Describes one inbound stock row with nearly the same fields as PortalSalesTable plus a customer
 * code, held as Lombok properties with no logic.
 */
package com.ralrorix.dg.base.center.openapi.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@ApiModel(value = "PortalSalesTableDto", description = "PortalSalesTableDto")
public class PortalSalesTableDto {
    @ApiModelProperty(name = "Description", value = "描述")
    private String Description;
    @ApiModelProperty(name = "CustAccount", value = "客户编码")
    private String CustAccount;
    @ApiModelProperty(name = "SalesUnit", value = "物料销售单位")
    private String SalesUnit;
    @ApiModelProperty(name = "AGL_ZTCreatedBy", value = "创建者")
    private String AGL_ZTCreatedBy;
    @ApiModelProperty(name = "AGL_ZTPostedUser", value = "提交人")
    private String AGL_ZTPostedUser;
    /**
     * This field is spelled Itemid, not ItemId as in PortalSalesTable, so Lombok generates
     * getItemid, and a copy between the two classes by property name skips this value.
     */
    @ApiModelProperty(name = "Itemid", value = "物料编码")
    private String Itemid;
    @ApiModelProperty(name = "InventLocationId", value = "入库仓库")
    private String InventLocationId;
    @ApiModelProperty(name = "AGL_ZTApprover", value = "审核者")
    private String AGL_ZTApprover;
    /**
     * The creation time is a Date, but TransDate below is a string expected as YYYY-MM-DD, so its
     * format is not checked here.
     */
    @ApiModelProperty(name = "AGL_ZTCreatedDateTime", value = "创建日期时间")
    private Date AGL_ZTCreatedDateTime;
    @ApiModelProperty(name = "OrderType", value = "入库类型")
    private String OrderType;
    @ApiModelProperty(name = "LedgerDimension", value = "对方科目编码")
    private String LedgerDimension;
    @ApiModelProperty(name = "TransDate", value = "操作日期 YYYY-MM-DD")
    private String TransDate;
    @ApiModelProperty(name = "Qty", value = "入库数量")
    private String Qty;
    /**
     * Although the field starts with a lowercase letter, Lombok still names its accessors
     * getWMSLocationId and setWMSLocationId, the same as for WMSLocationId in PortalSalesTable.
     */
    @ApiModelProperty(name = "wMSLocationId", value = "库位 （通常是00， 由用户选择仓库后带出）")
    private String wMSLocationId;
    @ApiModelProperty(name = "Financefree", value = "费用编码")
    private String Financefree;
    @ApiModelProperty(name = "CostAmount", value = "支付金额")
    private String CostAmount;
    @ApiModelProperty(name = "OrigOrderId", value = "原始订单号")
    private String OrigOrderId;
    @ApiModelProperty(name = "DepartId", value = "部门编码")
    private String DepartId;
}
