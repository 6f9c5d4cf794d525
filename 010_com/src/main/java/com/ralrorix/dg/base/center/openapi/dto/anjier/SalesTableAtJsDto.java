/*
 * Request body for syncing sales orders to the ERP. It adds preset call details and a list of
 * sales rows to the fields it inherits from ErpBaseDto.
 */
package com.ralrorix.dg.base.center.openapi.dto.anjier;

import com.ralrorix.dg.base.center.openapi.dto.param.PortalSalesTableRt;
import com.ralrorix.dg.base.center.openapi.dto.request.ErpBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "SalesTableAtJsDto", description = "销售订单同步ERP入参")
public class SalesTableAtJsDto extends ErpBaseDto {
    private String interfaceName = "CallFuncFromAxInPut";
    private String staticFuncName = "AGL_Portal";
    private String callMethodName = "Post_SalesTable_AT_JS";
    private String methodType = "Post";
    @ApiModelProperty(name = "Portal_SalesTable", value = "Portal_SalesTable")
    private List<PortalSalesTableRt> Portal_SalesTable;
}
