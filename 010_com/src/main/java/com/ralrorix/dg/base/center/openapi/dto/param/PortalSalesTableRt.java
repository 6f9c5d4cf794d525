/*
 * Carries a sales-order line for the open API: customer, inside and outside sales staff with their
 * aliases, material, quantity, unit, amount, warehouse, location, order type, date, and the
 * platform and middle-platform order numbers. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.ralrorix.dg.base.center.openapi.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PortalSalesTableRt", description = "portalSalesTableRt")
public class PortalSalesTableRt {
    
    @ApiModelProperty(name = "salesTaker", value = "销售内勤")
    private String salesTaker;
    
    /**
     * Quantity is text, so callers must parse it before doing arithmetic.
     */
    @ApiModelProperty(name = "SalesQty", value = "物料个数")
    private String SalesQty;
    
    /**
     * The documented name custAccount differs in case from the field, whose Lombok accessors are
     * getCustAccount and setCustAccount.
     */
    @ApiModelProperty(name = "custAccount", value = "客户编码")
    private String CustAccount;
    
    @ApiModelProperty(name = "salesRepAlias", value = "销售外勤别名")
    private String SalesRepAlias;
    
    @ApiModelProperty(name = "SalesUnit", value = "销售单位")
    private String SalesUnit;
    
    @ApiModelProperty(name = "WdgjOrderId", value = "平台回来的原始订单号")
    private String WdgjOrderId;
    
    @ApiModelProperty(name = "AGL_Sid", value = "中台销售单号")
    private String AGL_Sid;
    
    @ApiModelProperty(name = "Itemid", value = "物料编码")
    private String Itemid;
    
    @ApiModelProperty(name = "InventLocationId", value = "物料仓库")
    private String InventLocationId;
    
    @ApiModelProperty(name = "returnString", value = "returnString")
    private String returnString;
    
    @ApiModelProperty(name = "companyid", value = "公司编号")
    private String companyId;
    
    @ApiModelProperty(name = "OrderType", value = "订单类型(正常订单、赠品订单、取贸易协议订单)")
    private String OrderType;
    
    /**
     * The YYYY-MM-DD format is only documented; the String field accepts any text.
     */
    @ApiModelProperty(name = "TransDate", value = "操作日期 YYYY-MM-DD")
    private String TransDate;
    
    @ApiModelProperty(name = "WMSLocationid", value = "库位 默认为00")
    private String WMSLocationid;
    
    /**
     * This is the only non-String field, and as a boxed Long it stays null until set.
     */
    @ApiModelProperty(name = "AGL_ZTLineNum", value = "中台订单物料行号")
    private Long AGL_ZTLineNum;
    
    @ApiModelProperty(name = "SalesTakerAlias", value = "销售内勤别名")
    private String SalesTakerAlias;
    
    @ApiModelProperty(name = "OrigOrderId", value = "中台销售单号")
    private String OrigOrderId;
    
    @ApiModelProperty(name = "SalesAmount", value = "销售金额")
    private String SalesAmount;
    
    @ApiModelProperty(name = "SalesRep", value = "销售外勤")
    private String SalesRep;

}
