/*
 * Rejects a PUT or DELETE from a logged-in user when an identical request is already recorded in
 * the cache. preHandle picks the requests to check and writes the rejection body, and
 * repeatDataValidator builds a key from the user id, URI and parameters. A request whose key is
 * absent stores the key and goes on, so only a repeat that arrives while the first entry is still
 * cached is stopped.
 */
package com.brasanor.yundt.commons.interceptor;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.MD5Util;
import com.brasanor.yundt.commons.utils.UserInfoUtil;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class RepeatDataInterceptor extends HandlerInterceptorAdapter {

    /**
     * JSON body written in place of the handler's output when a repeat is found; resultCode -1
     * marks the failure.
     */
    private static final String resultMessage = "{\"resultCode\":-1,\"resultMsg\":\"表单重复提交\"}";

    /**
     * Only these HTTP methods are checked; GET, POST and any other method pass straight through.
     */
    private static final List<String> requestMethod = new ArrayList<>();

    static{
        requestMethod.add("PUT");
        requestMethod.add("DELETE");
    }
    private static final String REPEAT_DATA_GROUP = "repeat-data";

    private static final Integer TIMEOUT = 2;


    /**
     * Looked up and written through the "repeat-data" group only.
     */
    private ICacheService cacheService;

    public RepeatDataInterceptor(ICacheService cacheService) {
        this.cacheService = cacheService;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Only requests mapped to a controller method are checked; others fall through to the
        // adapter's default, which lets them continue.
        if (handler instanceof HandlerMethod) {
            String method = request.getMethod();
            if(requestMethod.contains(method)){
                if(repeatDataValidator(request)) {
                    response.setCharacterEncoding("utf-8");
                    PrintWriter out = response.getWriter();
                    out.append(resultMessage);
                    // Closing the writer commits the rejection body, and returning false stops the
                    // handler from running.
                    out.close();
                    return false;
                }else {
                    return true;
                }

            }else{
                return true;
            }
        }
        return super.preHandle(request, response, handler);
    }

    private boolean repeatDataValidator(HttpServletRequest request) {
        // Anonymous requests are never treated as repeats, since there is no user to scope the key
        // to.
        Long userId = UserInfoUtil.getUserInfo();
        if (userId == null) {
            return false;
        }
        // 获取参数
        String params = JSON.toJSONString(request.getParameterMap());
        // 空参数 "{}" 不做校验
        if (params.length() == 2) {
            // The parameter map serialises to "{}" when empty, so a length of 2 means no
            // parameters and nothing to compare.
            return false;
        }

        String url = request.getRequestURI();

        // For user 7 calling PUT /a?x=1, the string hashed is "7:{/a={"x":["1"]}}", so the same
        // parameters on another URI or from another user give a different key.
        Map map = new HashMap<String, String>();
        map.put(url, params);
        // 参数Md5
        String nowUrlParams = MD5Util.getMd5ByString(userId+":"+map.toString());

        // 唯一标识（用户 + 请求参数MD5）
        Object preUrlParams = cacheService.getCache(REPEAT_DATA_GROUP,nowUrlParams, String.class);
        // A miss records the key with TIMEOUT for both trailing arguments; an identical request
        // that finds the key before the entry leaves the cache is reported as a repeat.
        if (preUrlParams == null) {
            //属于正常请求 保存唯一标识到缓存
            cacheService.setCache(REPEAT_DATA_GROUP,nowUrlParams,TIMEOUT,TIMEOUT);
            return false;
        } else {
            // 重复数据请求
            return true;
        }

    }
}
