/*
 * Parsed token values held with plain getters and setters; both fields are boxed and stay null
 * until set.
 */
package com.brasanor.yundt.module.context.bo;

/**
 * 解析后的访问令牌
 */
public class Token {
    /** 用户id */
    private Long userId;
    /** 过期时间, 秒 */
    private Long expireTime;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }
}
