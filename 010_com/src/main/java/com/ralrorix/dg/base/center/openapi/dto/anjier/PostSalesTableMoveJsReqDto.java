/*
 * Request body for pushOtherSalesTableMoveJs, shaped like PostSalesTableMoveJsDto but holding
 * PortalSalesTableDto entries. It presets the call method name to Post_SalesTable_Move_JS rather
 * than the JS2 variant. The other three routing values match that sibling: CallFuncFromAxInPut,
 * AGL_Portal and Post.
 */
package com.ralrorix.dg.base.center.openapi.dto.anjier;

import com.ralrorix.dg.base.center.openapi.dto.param.PortalSalesTableDto;
import com.ralrorix.dg.base.center.openapi.dto.request.ErpBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 退货入库推送ERP
 */
@ApiModel(value = "PostSalesTableMoveJsReqDto", description = "推送ERP退货入库入参")
public class PostSalesTableMoveJsReqDto extends ErpBaseDto {
    /** 接口名称 */
    private String interfaceName = "CallFuncFromAxInPut";
    /** 静态方法名称 */
    private String staticFuncName = "AGL_Portal";
    /** 调用方法名称 */
    private String callMethodName = "Post_SalesTable_Move_JS";
    /** 方法类型 */
    private String methodType = "Post";
    /** 入库单信息 */
    @ApiModelProperty(name = "Portal_SalesTable", value = "Portal_SalesTable")
    private List<PortalSalesTableDto> Portal_SalesTable;

    /**
     * Routing setters overwrite the field-initializer defaults. A caller that changes
     * callMethodName alters the target method this DTO reports, while the Feign endpoint path it
     * is sent to stays the same.
     */
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setStaticFuncName(String staticFuncName) {
        this.staticFuncName = staticFuncName;
    }

    public void setCallMethodName(String callMethodName) {
        this.callMethodName = callMethodName;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    /**
     * The setter and the getter share one list reference with the caller; a null or empty list is
     * accepted as is.
     */
    public void setPortal_SalesTable(List<PortalSalesTableDto> portal_SalesTable) {
        Portal_SalesTable = portal_SalesTable;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getStaticFuncName() {
        return staticFuncName;
    }

    public String getCallMethodName() {
        return callMethodName;
    }

    public String getMethodType() {
        return methodType;
    }

    public List<PortalSalesTableDto> getPortal_SalesTable() {
        return Portal_SalesTable;
    }
}
