/*
 * Helpers that interpret a RestResponse. The boolean checks treat a null response, null data or an
 * empty collection as empty, and success means result code "0". checkRestResponse and
 * checkResponse turn a failed response into an error carrying its result message.
 */
package com.brasanor.yundt.cube.center.user.api.util;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.lang.Nullable;

/**
 * REST结果工具类
 *
 */
public final class RestUtil {

    /**
     * 判断rest返回值是否不为空
     */
    public static <T> boolean isNotNull(@Nullable RestResponse<T> resp) {
        // Looks only at data, not the result code, so a failed response that carries data still
        // counts as not null.
        return resp != null && resp.getData() != null;
    }

    /**
     * 检查rest返回的结果
     */
    public static <T> void checkRestResponse(@Nullable RestResponse<T> resp) {
        // A null response fails with the fixed message "操作失败"; otherwise the server's resultMsg is
        // passed.
        AssertUtil.isTrue(isSuccess(resp), null == resp ? "操作失败" : resp.getResultMsg());
    }

    /**
     * 判断rest返回值是否为空
     */
    public static <T> boolean isNull(@Nullable RestResponse<T> resp) {
        return !isNotNull(resp);
    }

    /**
     * 判断分页返回的集合是否有值
     */
    public static <T> boolean isNotEmptyPage(@Nullable RestResponse<PageInfo<T>> resp) {
        // Checks each level in order so a null page or null list never throws.
        return resp != null && resp.getData() != null && CollectionUtils.isNotEmpty(resp.getData().getList());
    }

    /**
     * 判断rest返回的分页是否没有数据
     */
    public static <T> boolean isEmptyPage(@Nullable RestResponse<PageInfo<T>> resp) {
        return !isNotEmptyPage(resp);
    }

    /**
     * 判断rest返回集合是否有值
     */
    public static <T> boolean isNotEmptyList(@Nullable RestResponse<List<T>> resp) {
        // CollectionUtils.isNotEmpty is null-safe, so null data counts as empty.
        return resp != null && CollectionUtils.isNotEmpty(resp.getData());
    }

    /**
     * 判断rest返回是否成功
     */
    public static <T> boolean isSuccess(@Nullable RestResponse<T> resp) {
        // The code must be exactly the string "0"; putting "0" first keeps a null code false
        // instead of throwing.
        return null != resp && "0".equals(resp.getResultCode());
    }

    /**
     * 判断rest返回是否无集合返回
     */
    public static <T> boolean isEmptyList(@Nullable RestResponse<List<T>> resp) {
        return !isNotEmptyList(resp);
    }

    public static <T> T checkResponse(RestResponse<T> restResponse) {
        if (restResponse == null) {
            throw new BizException("系统异常：接口返回空");
        }
        // Returns data even when it is null; a code other than "0" raises BizException with
        // resultMsg as its message.
        if ("0".equalsIgnoreCase(restResponse.getResultCode())) {
            return restResponse.getData();
        } else {
            throw new BizException(restResponse.getResultMsg());
        }
    }
}
