/*
 * Builds a permission query from the query parameters of a servlet request, taking the first value
 * of code, dtoCode and type.
 */
package com.brasanor.yundt.cube.resp.permission;

import com.brasanor.yundt.cube.center.data.dto.RespPropPermissionReqDto;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServletServerHttpRequest;

/**
 * 接口参数信息收集接口的默认实现，收集 Query 参数中的 code、dtoCode 和 type 字段。
 */
public class DefaultSearchApiPermissionParam implements ISearchApiPermissionParam<ServerHttpRequest> {

    private Logger logger = LoggerFactory.getLogger(DefaultSearchApiPermissionParam.class);

    @Override
    public RespPropPermissionReqDto collect(ServerHttpRequest source) {
        RespPropPermissionReqDto respPropPermissionReqDto = new RespPropPermissionReqDto();
        // A request not backed by a servlet yields a DTO with no field set.
        if (source instanceof ServletServerHttpRequest) {
            ServletServerHttpRequest servletServerHttpRequest = (ServletServerHttpRequest) source;
            try {
                Map<String, String[]> map = servletServerHttpRequest.getServletRequest().getParameterMap();
                String[] codes = map.get("code");
                String[] dtoCodes = map.get("dtoCode");
                String[] types = map.get("type");
                // Only the first value of a repeated parameter is used, and an absent parameter
                // leaves code or dtoCode null.
                respPropPermissionReqDto.setCode(codes == null ? null : codes[0]);
                respPropPermissionReqDto.setDtoCode(dtoCodes == null ? null : dtoCodes[0]);
                // An absent type defaults to 0. A non-numeric type throws inside the try, so code
                // and dtoCode, set just before, are kept, type is left unset and a warning is
                // logged.
                respPropPermissionReqDto.setType(types == null ? 0 : Integer.parseInt(types[0]));
            } catch (Exception e) {
                logger.warn("参数收集异常：", e);
            }
        }
        return respPropPermissionReqDto;
    }
}
