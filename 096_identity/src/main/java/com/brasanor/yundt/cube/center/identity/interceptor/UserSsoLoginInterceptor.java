/*
 * Spring MVC interceptor that lets a request reach its handler only when its token, tenantId and
 * instanceId parameters pass a remote check through the injected ITokenApi. preHandle builds a
 * CheckTokenReqDto from the parameters and hands it to checkToken. On a parse failure or a failed
 * check, notLoginResponse writes a fixed 401 JSON body, and preHandle returns false so the handler
 * is skipped.
 */
package com.brasanor.yundt.cube.center.identity.interceptor;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.ITokenApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckTokenReqDto;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class UserSsoLoginInterceptor extends HandlerInterceptorAdapter {

    private static final Logger logger = LoggerFactory.getLogger(UserSsoLoginInterceptor.class);

    /**
     * This is the fixed body for every rejected request, and its resultCode matches the status set
     * in notLoginResponse.
     */
    private String respResult = "{\"resultCode\":401,\"resultMsg\":\"no login\"}";
    public final ITokenApi tokenApi;

    public UserSsoLoginInterceptor(ITokenApi tokenApi) {
        this.tokenApi = tokenApi;
    }

    @Override
    public boolean preHandle(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Object handler)
                                                                                                             throws Exception {
        boolean isContinue = false;
        CheckTokenReqDto checkTokenReqDto;
        try {
            checkTokenReqDto = genCheckTokenReqDto(httpRequest);
        } catch (NumberFormatException e) {
            // A missing or non-numeric tenantId or instanceId rejects the request before any
            // remote call.
            notLoginResponse(httpResponse);
            return false;
        }
        if (checkToken(checkTokenReqDto)) {
            isContinue = true;
        } else {
            notLoginResponse(httpResponse);
        }
        return isContinue;
    }

    private CheckTokenReqDto genCheckTokenReqDto(HttpServletRequest httpRequest) {
        CheckTokenReqDto checkTokenReqDto = new CheckTokenReqDto();
        String token = httpRequest.getParameter("token");
        String tenantIdStr = httpRequest.getParameter("tenantId");
        String instanceIdStr = httpRequest.getParameter("instanceId");
        checkTokenReqDto.setToken(token);
        // Both ids must be present and decimal, or Long.valueOf throws NumberFormatException,
        // which preHandle answers with the 401 response.
        checkTokenReqDto.setTenantId(Long.valueOf(tenantIdStr));
        checkTokenReqDto.setInstanceId(Long.valueOf(instanceIdStr));
        return checkTokenReqDto;
    }

    private boolean checkToken(CheckTokenReqDto checkTokenReqDto) {
        try {
            RestResponse<Map<String, Object>> restResponse = tokenApi.checkToken(checkTokenReqDto);
            // Only a resultCode equal to the string "0" passes; any other code, including null,
            // rejects the request.
            if (!"0".equals(restResponse.getResultCode())) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // Any exception from the remote call, including a null response, is logged and counted
            // as a failed check, so an unreachable token service rejects requests instead of
            // raising an error.
            logger.error("校验token出错 : {} 。该错误被忽略", e.getMessage());
            return false;
        }
    }

    private void notLoginResponse(HttpServletResponse httpResponse) throws IOException {
        // The status is set before the body is written, because once the response is committed its
        // status can no longer change.
        httpResponse.setStatus(401);
        PrintWriter out = httpResponse.getWriter();
        out.append(respResult);
        out.close();
    }

}
