package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.app.ServiceContext;

import java.util.List;

/**
 * Reads the values a user holds for one ABAC attribute entry (such as the user's organisations or
 * posts).
 */
public interface IQueryUserAttrValue {

    /**
     * 查询用户的属性值
     */
    List<String> getUserAttrValue(Long userId);

    /**
     * 属性项编码
     */
    String getAbacAttrEntryCode();

    /**
     * Whether the request's user holds the given attribute value.
     */
    default boolean checkUserAttrValue(String value) {
        List<String> values = getUserAttrValue(ServiceContext.getContext().getRequestUserId());
        return values != null && values.contains(value);
    }
}
