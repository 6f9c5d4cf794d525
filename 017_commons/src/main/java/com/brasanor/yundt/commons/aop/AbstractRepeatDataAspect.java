/*
 * Around advice that rejects a POST, PUT or DELETE request while an identical one from the same
 * user to the same URI is still being handled, and that refuses arguments containing emoji.
 * Subclasses supply the pointcut and the cache service. The advice hashes the user id, URI and
 * parameters into a key and stores it in the "repeat-data" cache group. It keeps that key in a
 * thread-local for the rest of the call and deletes the cache entry once the target method returns
 * or throws. URIs added through addWhiteName skip both checks.
 */
package com.brasanor.yundt.commons.aop;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.MD5Util;
import com.brasanor.yundt.commons.utils.EmojiFilterUtil;
import com.brasanor.yundt.commons.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public abstract class AbstractRepeatDataAspect {

    private static final Logger logger = LoggerFactory.getLogger(AbstractRepeatDataAspect.class);

    /**
     * Only these HTTP methods are guarded; GET and every other method pass straight to the target.
     */
    private static final List<String> requestMethod = new ArrayList<String>();

    private static final String REPEAT_DATA_GROUP = "repeat-data";

    // 防重复提交缓存时间
    private static final Integer cacheTimeOut = 60;

    // 防重复提交白名单
    private static final List<String> whiteNameList =new ArrayList<String>();

    /**
     * Holds the key set by repeatDataValidator so the same thread can delete that cache entry
     * after the call; it stays null when no key was set.
     */
    private static final ThreadLocal<String> cacheKey = new ThreadLocal<String>();

    static{
        requestMethod.add("POST");
        requestMethod.add("PUT");
        requestMethod.add("DELETE");
    }


    protected abstract void repeatDataPoint();

    @Around("repeatDataPoint()")
    public Object repeatDataProcess(ProceedingJoinPoint joinPoint) throws Throwable {
        // Cleared first so that a key left behind by an earlier call on the same thread is not
        // deleted on behalf of this request.
        cacheKey.remove();
        String method = "";
        String url = "";
        try {
            ServletRequestAttributes attributes =
                    (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            // Outside a servlet request, method and url stay empty strings, so neither the
            // duplicate check nor the emoji check runs.
            if (null != attributes) {
                HttpServletRequest request = attributes.getRequest();
                url = request.getRequestURI();
                method = request.getMethod();
                if (requestMethod.contains(method)) {
                    if (repeatDataValidator(request, joinPoint)) {
                        // This return skips the finally below, so the marker owned by the first
                        // request stays in the cache and later identical submissions are rejected
                        // as well.
                        return new RestResponse<String>(-1, "内容不能重复提交，请稍等");
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the duplicate check is only logged, and the request carries on
            // unguarded.
            logger.error(e.getMessage(), e);
        }
        if(!whiteNameList.contains(url)&&requestMethod.contains(method)){
            Object emojiResponse = isExistEmoj(joinPoint);
            if (emojiResponse != null) {
                // The marker was just set for this request, so it is removed before refusing; this
                // lets the user resubmit corrected content at once.
                getCacheService().delCache(REPEAT_DATA_GROUP, cacheKey.get());
                cacheKey.remove();
                return emojiResponse;
            }
        }

        Object obj = null;
        try {
            obj = joinPoint.proceed();
        } catch (Exception e) {
            throw e;
        } finally {
            // Runs on success and failure alike, so the guard lasts only while the target runs,
            // and a repeat sent after it finishes is accepted.
            getCacheService().delCache(REPEAT_DATA_GROUP, cacheKey.get());
            cacheKey.remove();
        }
        return obj;
    }

    private Object isExistEmoj(ProceedingJoinPoint joinPoint) throws Throwable {
        try {
            MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();

            Map<String, Object> paras = this.getArgsMap(methodSignature.getParameterNames(), joinPoint.getArgs());
            // All argument values are serialised together, so emoji inside nested fields of a
            // request object are found as well.
            String source = JSON.toJSONString(paras.values());
            if(!containsEmoji(source)){
                return null;
            }else{
                return new RestResponse<String>(-1,"特殊表情");
            }
        } catch (Exception e) {
            logger.error("",e);
            // An error in the emoji scan lets the request through.
            return null;
        }
    }

    private boolean repeatDataValidator(HttpServletRequest request, ProceedingJoinPoint joinPoint) {
        String params = JSON.toJSONString(request.getParameterMap());
        // 2 is the length of an empty JSON object or array, "{}" or "[]". A request without
        // parameters therefore falls back to the method arguments, and if those are empty too it
        // is not guarded.
        int paramsLength = 2;
        if (null == params||params.length()==paramsLength) {
            params = Arrays.toString(joinPoint.getArgs());
        }
        if ((params != null) && (params.length() > paramsLength)) {
            Long userId = UserInfoUtil.getUserInfo();
            String url = request.getRequestURI();
            if(whiteNameList.contains(url)) {
                return false;
            }
            Map<String, String> map = new HashMap<String, String>(1);
            map.put(url, params);

            // Example: user 7 posting to /order/save with no request parameters and one argument X
            // hashes "7:{/order/save=[X]}". Putting the user id in the key keeps different users'
            // identical submissions apart.
            String nowUrlParams = MD5Util.getMd5ByString(userId + ":" + map.toString());
            cacheKey.set(nowUrlParams);
            // A hit means the same key was stored by an earlier request and has not yet been
            // deleted.
            String preUrlParams =
                    getCacheService().getCache(REPEAT_DATA_GROUP, nowUrlParams, String.class);
            if (preUrlParams == null) {
                // Marks this request as in flight until repeatDataProcess deletes the key.
                getCacheService().setCache(REPEAT_DATA_GROUP, nowUrlParams, cacheTimeOut,
                        cacheTimeOut);
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    protected abstract ICacheService getCacheService();

    private boolean isNotEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
            || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
            || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
            || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    public boolean containsEmoji(String source) {
        int len = source.length();

        return EmojiFilterUtil.containsEmoji(source);
    }

    /**
     * Pairs parameter names with argument values by position, so both arrays must have the same
     * length; every value is also logged at info level.
     */
    private Map<String,Object> getArgsMap(String [] paramsNames,Object[] objects){
        Map<String,Object> resultMap = new HashMap<>();
        for(int i=0,length = paramsNames.length;i<length;i++){
            logger.info("paramsNames:{}, value:{}",JSON.toJSONString(paramsNames[i]),objects[i]);
            resultMap.put(paramsNames[i], objects[i]);
        }

        return resultMap;
    }

    /**
     * Matched exactly against getRequestURI(), which includes any context path; the list is static
     * and shared by every subclass.
     */
    public static void addWhiteName(String uri){
        whiteNameList.add(uri);
    }
}
