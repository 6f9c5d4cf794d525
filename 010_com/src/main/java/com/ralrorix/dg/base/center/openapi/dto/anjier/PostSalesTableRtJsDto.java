/*
 * Request body for pushSalesTableRtJs, carrying PortalSalesTableRtDto rows under
 * Portal_SalesTable_RT with Post_SalesTable_RT_JS preset as the call method name. interfaceName,
 * staticFuncName and methodType hold the same preset values as the other Post DTOs here.
 */
package com.ralrorix.dg.base.center.openapi.dto.anjier;

import com.ralrorix.dg.base.center.openapi.dto.param.PortalSalesTableRtDto;
import com.ralrorix.dg.base.center.openapi.dto.request.ErpBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * B2C退货订单同步ERP推送ERP
 */
@ApiModel(value = "PostSalesTableRtJsDto", description = "B2C退货订单同步ERP入参")
public class PostSalesTableRtJsDto extends ErpBaseDto {
    /** 接口名称 */
    private String interfaceName = "CallFuncFromAxInPut";
    /** 静态方法名称 */
    private String staticFuncName = "AGL_Portal";
    /** 调用方法名称 */
    private String callMethodName = "Post_SalesTable_RT_JS";
    /** 方法类型 */
    private String methodType = "Post";
    /** 退货订单信息 */
    @ApiModelProperty(name = "Portal_SalesTable_RT", value = "Portal_SalesTable_RT")
    private List<PortalSalesTableRtDto> Portal_SalesTable_RT;

    /**
     * Each setter replaces one preset routing value on this instance without any check. Changing
     * them does not affect the endpoint path used by pushSalesTableRtJs.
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
     * Stores the caller's list itself rather than a copy; a null list is kept and returned
     * unchanged by the getter.
     */
    public void setPortal_SalesTable_RT(List<PortalSalesTableRtDto> portal_SalesTable_RT) {
        Portal_SalesTable_RT = portal_SalesTable_RT;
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

    public List<PortalSalesTableRtDto> getPortal_SalesTable_RT() {
        return Portal_SalesTable_RT;
    }
}
