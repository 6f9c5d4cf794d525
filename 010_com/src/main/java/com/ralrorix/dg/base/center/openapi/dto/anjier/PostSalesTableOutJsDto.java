/*
 * Request body for pushSalesTableOut: preset routing strings naming Post_SalesTableOut_JS2 as the
 * call method, plus a list of PortalSalesTableOut rows. Unlike the sales-table DTOs, the list
 * field and its accessors use the name Portal_SalesTableOut, so code that fills this DTO calls
 * setPortal_SalesTableOut.
 */
package com.ralrorix.dg.base.center.openapi.dto.anjier;

import com.ralrorix.dg.base.center.openapi.dto.param.PortalSalesTableOut;
import com.ralrorix.dg.base.center.openapi.dto.request.ErpBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 销售出库推送ERP
 * @description 推送ERP销售出库入参
 */
@ApiModel(value = "PostSalesTableOutJsDto", description = "推送ERP销售出库入参")
public class PostSalesTableOutJsDto extends ErpBaseDto {
    /** 接口名称 */
    private String interfaceName = "CallFuncFromAxInPut";
    /** 静态方法名称 */
    private String staticFuncName = "AGL_Portal";
    /** 调用方法名称 */
    private String callMethodName = "Post_SalesTableOut_JS2";
    /** 方法类型 */
    private String methodType = "Post";
    /** 销售出库单信息 */
    @ApiModelProperty(name = "Portal_SalesTableOut", value = "Portal_SalesTableOut")
    private List<PortalSalesTableOut> Portal_SalesTableOut;

    /**
     * The four routing setters do no validation. A value stays on this instance until it is set
     * again, and the defaults come back only on a new instance.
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
     * Keeps the passed list by reference, and getPortal_SalesTableOut returns that same list, so
     * edits made through either side change what is sent.
     */
    public void setPortal_SalesTableOut(List<PortalSalesTableOut> portal_SalesTableOut) {
        Portal_SalesTableOut = portal_SalesTableOut;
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

    public List<PortalSalesTableOut> getPortal_SalesTableOut() {
        return Portal_SalesTableOut;
    }
}
