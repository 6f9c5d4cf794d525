/*
 * Serializable message body carrying a user id and a phone number, read and written through plain
 * getters and setters that check neither value.
 */
package com.brasanor.yundt.cube.center.user.biz.mq.vo;

import java.io.Serializable;

/**
 * 会员修改手机号消息
 */
public class MemberPhoneVo implements Serializable {

    private Long userId;

    private String phone;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
