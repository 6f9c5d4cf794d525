/*
 * Resolves an application-instance key into a caller-defined object T. process sorts the key into
 * one of three forms and hands it to the implementer's searchByInstanceId or searchByUrl: a
 * numeric instance id, a two-part key_id form, or a URL. URLs first pass through processWithUrl,
 * which strips an http/https prefix and keeps only the first snippetLen() slash-separated
 * segments. That cut grows by one each time a kept segment equals keyWord(). The deprecated
 * default getters read ids from ServiceContext.getContext() rather than from the key.
 */
package com.brasanor.yundt.module.context.common.callback;

import com.brasanor.app.ServiceContext;
import com.brasanor.exceptions.BizException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 应用实例回调接口
 *
 */
public interface IAppInstanceCallBack<T> {
    /**
     * Interface fields are implicitly public static final, so the static and default methods all
     * log under IAppInstanceCallBack whatever class implements it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(IAppInstanceCallBack.class);

    /**
     * x-real-hostname 截取片段长度, 设置为0时不截取
     * 大于0时取前若干个/分隔的片段, 片段等于关键字时截取长度加一
     */
    int snippetLen();

    /**
     * url中关键字
     */
    String keyWord();

    /**
     * 使用实例id找到对应的实例封装对象
     */
    T searchByInstanceId(Long appInstanceId);

    /**
     * 使用应用URL找到对应的实例封装对象
     *
     * @param url
     * @return
     */
    T searchByUrl(String url);

    /**
     * 获取应用id
     *
     * @return
     */
    @Deprecated
    default Long getAppId() {
        return ServiceContext.getContext().getRequestApplicationId();
    }

    /**
     * 获取应用实例id
     *
     * @return
     */
    @Deprecated
    default Long getInstanceId() {
        return ServiceContext.getContext().getRequestInstanceId();
    }

    /**
     * 获取租户id
     *
     * @return
     */
    @Deprecated
    default Long getTenantId() {
        return ServiceContext.getContext().getRequestTenantId();
    }

    /**
     * 在只使用referer的url的情况下, 获取处理过的referer
     *
     * @param url
     * @param snippetLen
     * @return
     */
    @Deprecated
    static String processWithUrl(String url, int snippetLen) {
        return processWithUrl(url, snippetLen, null);
    }

    /**
     * 处理referer/x-real-hostname
     *
     * @param url
     * @param snippetLen 截取字符长度, 设置为0时不截取
     * @return
     */
    static String processWithUrl(String url, int snippetLen, String keyWord){
        LOGGER.debug("应用识别的host[referer/x-real-hostname]处理前:{}", url);
        // Stripping the scheme first keeps "https:" from being counted as a segment of its own.
        url = removeProtocol(url);
        // StringUtils.split merges adjacent '/' characters and drops empty tokens, so "a.com//x/"
        // yields [a.com, x].
        String[] snippets = StringUtils.split(url, "/");
        // 设置为0或片段数不超过截取长度时不截取
        if(snippetLen == 0 || snippets.length <= snippetLen){
            // On this path the scheme is removed but the original slashes are kept, while the
            // truncated path below ends every kept segment with '/'.
            return url;
        }
        // 取前snippetLen个片段
        StringBuilder sb = new StringBuilder();
        for(int i = 0;i < snippetLen && i < snippets.length;i++){
            sb.append(snippets[i]).append("/");
            // url中含有关键字情况下, 扩大key的截取长度
            if(snippets[i].equals(keyWord)) {
                snippetLen++;
            }
        }
        LOGGER.debug("应用识别的host[referer/x-real-hostname]处理后:{}", sb);
        return sb.toString();
    }

    static String removeProtocol(String url) {
        if(StringUtils.isBlank(url)){
            return url;
        }
        if(url.startsWith("http://")) {
            url = url.substring("http://".length());
        } else if(url.startsWith("https://")) {
            url = url.substring("https://".length());
        }
        return url;
    }

    /**
     * 应用实例识别处理
     * <pre>
     * 应用实例key: 以实例id|应用key_实例id|应用url
     *  纯数字时，表示实例id, 例如99101110
     *  应用key_实例id, 例如 YCP_99101110
     *  其他情况按url查询
     * </pre>
     *
     * @param appInstanceKey
     */
    default T process(String appInstanceKey) {
        T result = null;
        // 存在key时处理
        if (StringUtils.isNoneBlank(appInstanceKey)) {
            // 纯数字时，表示id
            if (StringUtils.isNumeric(appInstanceKey)) {
                // isNumeric accepts only digits, so signs or decimals fall through to the other
                // branches; a digit string too long for a Long makes Long.valueOf throw
                // NumberFormatException here.
                return searchByInstanceId(Long.valueOf(appInstanceKey));
            }
            // 带"_"分隔符
            else if (appInstanceKey.contains("_")) {
                // String.split drops trailing empty parts, so "YCP_" gives one part and "A_B_1"
                // gives three, and both are rejected. The part before '_' is not checked.
                String[] keys = appInstanceKey.split("_");
                if (keys.length != 2) {
                    throw new BizException("3050", "app实例key不合法");
                } else {
                    try {
                        Long appInsId = Long.valueOf(keys[1]);
                        return searchByInstanceId(appInsId);
                    } catch (Exception e) {
                        // Any exception in the try is reported as the same invalid-key
                        // BizException, whether it comes from a non-numeric id part or from
                        // searchByInstanceId.
                        throw new BizException("3050", "app实例key不合法");
                    }
                }
            } else {
                result = searchByUrl(processWithUrl(appInstanceKey, snippetLen(), keyWord()));
                if(result != null)
                    return result;
                LOGGER.debug("通过url找不到对应的实例:{}", appInstanceKey);
            }
        }
        // Reached for blank keys and for URLs with no match, so callers get null rather than an
        // exception.
        return null;
    }
}
