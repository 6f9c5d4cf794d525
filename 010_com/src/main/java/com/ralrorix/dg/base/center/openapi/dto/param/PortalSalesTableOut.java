/*
 * Holds one sales-order line for the open API as a flat record of strings: warehouse, company
 * code, operation date, storage location, material code, and the ERP and middle-platform sales
 * order numbers. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.ralrorix.dg.base.center.openapi.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PortalSalesTableOut", description = "PortalSalesTableOut")
public class PortalSalesTableOut {

    @ApiModelProperty(name = "InventLocationId", value = "仓库")
    private String InventLocationId;
    
    @ApiModelProperty(name = "companyid", value = "公司编码")
    private String companyid;
    
    /**
     * Kept as a String, so no date format is enforced here.
     */
    @ApiModelProperty(name = "TransDate", value = "操作日期")
    private String TransDate;
    
    @ApiModelProperty(name = "WMSLocationId", value = "库位,示例企业的ERP仓库库位几乎都是00")
    private String WMSLocationId;
    
    @ApiModelProperty(name = "SalesId", value = "ERP示例企业销售单号")
    private String SalesId;
    
    @ApiModelProperty(name = "ItemId", value = "物料编码")
    private String ItemId;
    
    @ApiModelProperty(name = "AGL_Sid", value = "中台销售单号")
    private String AGL_Sid;
}
