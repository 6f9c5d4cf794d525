/*
 * Request body for pushSalesTableMoveJS: four preset routing strings, with
 * Post_SalesTable_Move_JS2 as the call method name, plus the list of PortalSalesTable entries to
 * send. The accessors are written by hand rather than generated. No field carries a fastjson
 * serialize=false marker, so unlike GetAxInventTableViewReqDto the routing values are exposed
 * through public getters alongside the list.
 */
package com.ralrorix.dg.base.center.openapi.dto.anjier;

import com.ralrorix.dg.base.center.openapi.dto.param.PortalSalesTable;
import com.ralrorix.dg.base.center.openapi.dto.request.ErpBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 其他出库推送ERP
 */
@ApiModel(value = "PostSalesTableMoveJsDto", description = "其他出库单同步ERP入参")
public class PostSalesTableMoveJsDto extends ErpBaseDto {
    /** 接口名称 */
    private String interfaceName = "CallFuncFromAxInPut";
    /** 静态方法名称 */
    private String staticFuncName = "AGL_Portal";
    /** 调用方法名称 */
    private String callMethodName = "Post_SalesTable_Move_JS2";
    /** 方法类型 */
    private String methodType = "Post";
    /** 出库单信息 */
    @ApiModelProperty(name = "Portal_SalesTable", value = "Portal_SalesTable")
    private List<PortalSalesTable> Portal_SalesTable;

    /**
     * Each routing setter replaces the preset value for this instance only; nothing is checked, so
     * null is stored as given.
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
     * Stores the caller's list reference without copying it, so later changes to that list are
     * seen here. The Swagger name Portal_SalesTable only documents the field and does not set a
     * JSON key.
     */
    public void setPortal_SalesTable(List<PortalSalesTable> portal_SalesTable) {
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

    public List<PortalSalesTable> getPortal_SalesTable() {
        return Portal_SalesTable;
    }
}
