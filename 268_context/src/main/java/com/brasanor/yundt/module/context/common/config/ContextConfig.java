/*
 * Bound settings for token checking and context setup: a switch for Access-Token validation and
 * two path lists, one exempt from token checks and one exempt from context setup. The field
 * initializers make the defaults validation off and both lists empty.
 */
package com.brasanor.yundt.module.context.common.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下文模块配置, 前缀 com.brasanor.yundt.module.context.config
 */
public class ContextConfig {
    /** 是否校验Access-Token */
    private Boolean validateAccessToken = false;
    /** 不校验token的路径 */
    private List<String> whiteList = new ArrayList<>();
    /** 不初始化上下文的路径 */
    private List<String> contextWhiteList = new ArrayList<>();

    /**
     * Returns the boxed value as stored, so a null passed to the setter comes back as null, not
     * false.
     */
    public Boolean getValidateAccessToken() {
        return validateAccessToken;
    }

    public void setValidateAccessToken(Boolean validateAccessToken) {
        this.validateAccessToken = validateAccessToken;
    }

    public List<String> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(List<String> whiteList) {
        this.whiteList = whiteList;
    }

    public List<String> getContextWhiteList() {
        return contextWhiteList;
    }

    public void setContextWhiteList(List<String> contextWhiteList) {
        this.contextWhiteList = contextWhiteList;
    }
}
