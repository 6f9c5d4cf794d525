/*
 * Request body for pushSalesTableRtOutJs, whose ApiModel description covers both return inbound
 * and refund. It holds PortalSalesTableRtOutDto rows under Portal_SalesTable_RT_Out and presets
 * Post_SalesTable_RT_Out_JS2 as the call method. Its other routing defaults match the sibling Post
 * DTOs, and its hand-written accessors follow the same pattern.
 */
package com.ralrorix.dg.base.center.openapi.dto.anjier;

import com.ralrorix.dg.base.center.openapi.dto.param.PortalSalesTableRtOutDto;
import com.ralrorix.dg.base.center.openapi.dto.request.ErpBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 退货入库推送ERP
 * @description 推送ERP退货入库&退款入参
 */
@ApiModel(value = "PostSalesTableRtOutJsDto", description = "推送ERP退货入库&退款入参")
public class PostSalesTableRtOutJsDto extends ErpBaseDto {
    /** 接口名称 */
    private String interfaceName = "CallFuncFromAxInPut";
    /** 静态方法名称 */
    private String staticFuncName = "AGL_Portal";
    /** 调用方法名称 */
    private String callMethodName = "Post_SalesTable_RT_Out_JS2";
    /** 方法类型 */
    private String methodType = "Post";
    /** 退货入库单信息 */
    @ApiModelProperty(name = "Portal_SalesTable_RT_Out", value = "Portal_SalesTable_RT_Out")
    private List<PortalSalesTableRtOutDto> Portal_SalesTable_RT_Out;

    /**
     * Routing setters overwrite the initializer defaults for this instance only. They accept any
     * string, including null, since nothing is validated.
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
     * Assigns the caller's list by reference with no copy or null check, so the rows must be
     * complete before the DTO is handed to the Feign client.
     */
    public void setPortal_SalesTable_RT_Out(List<PortalSalesTableRtOutDto> portal_SalesTable_RT_Out) {
        Portal_SalesTable_RT_Out = portal_SalesTable_RT_Out;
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

    /**
     * Returns the same list instance that was set, or null if the setter was never called.
     */
    public List<PortalSalesTableRtOutDto> getPortal_SalesTable_RT_Out() {
        return Portal_SalesTable_RT_Out;
    }
}
