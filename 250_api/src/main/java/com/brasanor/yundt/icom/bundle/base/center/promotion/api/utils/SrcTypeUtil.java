/*
 * Reads the request's source type from a ServiceContext attachment and falls back to 1 when the
 * attachment is absent.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils;

import com.brasanor.app.ServiceContext;

public class SrcTypeUtil {

    /**
     * 从请求上下文读取来源类型，缺省为1
     */
    public static Integer getCurrSrcType(){
        ServiceContext context = ServiceContext.getContext();
        Object srcTypeStr = context.getAttachment("yes.req.cus.b2b.srctype");
        // The attachment must be a String holding an integer. Any other type throws
        // ClassCastException, and non-numeric text throws NumberFormatException.
        Integer srcType =  srcTypeStr != null ? Integer.valueOf((String)srcTypeStr) : Integer.valueOf(1);
        return srcType;
    }
}
