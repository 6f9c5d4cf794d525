/*
 * Turns an HTTP request and a response body into the query sent to the permission service.
 * Implementations supply collect to read request parameters. process calls collect, replaces
 * dtoCode with the body's canonical class name, and adds the BIZ_ID_BIOS map and caller
 * identifiers taken from ServiceContext.getContext().
 */
package com.brasanor.yundt.cube.resp.permission;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.starter.extension.BizIdContext;
import com.brasanor.cube.starter.extension.bid.BizIdObj;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.data.dto.RespPropPermissionReqDto;

import java.util.Map;

import org.springframework.http.server.ServerHttpRequest;

/**
 * 接口参数信息收集接口，接口权限接口服务执行时依赖该部分信息来获取配置权限属性清单。
 */
public interface ISearchApiPermissionParam<T extends ServerHttpRequest> {

    /**
     * 收集接口权限查询请求
     *
     * @param source 接口请求 Request
     * @return 接口权限查询请求
     */
    RespPropPermissionReqDto collect(T source);

    /**
     * 收集接口权限查询请求
     *
     * @param source 接口请求 Request
     * @param data   响应数据实体
     * @return 接口权限查询请求
     */
    default RespPropPermissionReqDto process(T source, Object data) {
        RespPropPermissionReqDto respPropPermissionReqDto = collect(source);
        // Whatever dtoCode collect found is overwritten, so the class of the actual body decides
        // the lookup; data must be non-null here.
        respPropPermissionReqDto.setDtoCode(data.getClass().getCanonicalName());
        Map<String, BizIdObj> bizObjs = (Map) ServiceContext.getContext().get("BIZ_ID_BIOS");
        // The map is added as JSON only when it has entries; otherwise bizObjs stays unset.
        if (bizObjs != null && bizObjs.size() > 0) {
            respPropPermissionReqDto.setBizObjs(JacksonUtil.toJson(bizObjs));
        }
        BizIdContext bizIdContext = new BizIdContext();
        bizIdContext.setReqTenantId(ServiceContext.getContext().getRequestTenantId());
        bizIdContext.setReqInstanceId(ServiceContext.getContext().getRequestInstanceId());
        bizIdContext.setReqAppId(ServiceContext.getContext().getAppId());
        bizIdContext.setReqAppIp(ServiceContext.getContext().getRemoteIp());
        respPropPermissionReqDto.setBizIdContext(bizIdContext);
        return respPropPermissionReqDto;
    }

}
