/*
 * Groups four code-and-label enums for the message center: channel type, send status, in-app read
 * status and APP push type. Each constant pairs an Integer code with a Chinese display text.
 */
package com.brasanor.yundt.center.message.api.constants;

/**
 * 消息中心常量：消息类型、发送状态、站内信阅读状态、APP推送类型
 */
public interface MsgConstants {

    /**
     * 消息类型 1:短信,2:邮件,3:站内信,4:微信,5:APP推送,6:支付宝,7:企业微信
     */
    enum MsgType {
        /**
         * Codes run from 1 to 7 with no gaps; a new channel needs a code that no other constant
         * uses, or getMsgType will return whichever constant is declared first.
         */
        SMS(1, "短信"),
        EMAIL(2, "邮件"),
        INMAIL(3, "站内信"),
        WECHAT(4, "微信"),
        APP(5, "APP推送"),
        ALIPAY(6, "支付宝"),
        WECHAT_COMPANY(7, "企业微信");

        private final Integer code;
        private final String text;

        MsgType(Integer code, String text) {
            this.code = code;
            this.text = text;
        }

        public Integer getCode() {
            return code;
        }

        public String getText() {
            return text;
        }

        /**
         * 按编码取消息类型，无此编码返回 null
         */
        public static MsgType getMsgType(Integer code) {
            // Linear scan in declaration order. For example, getMsgType(5) returns APP and
            // getMsgType(8) returns null. A null code also returns null, because type.code is
            // never null and equals(null) is false.
            for (MsgType type : values()) {
                if (type.code.equals(code)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * 消息发送状态
     */
    enum SendStatus {
        /**
         * SendStatus codes start at 0, unlike MsgType; this enum has no lookup by code, so callers
         * compare against getCode themselves.
         */
        UN_SEND(0, "未发送"),
        SEND(1, "已发送"),
        FAIL(2, "发送失败"),
        FAKE_SEND(3, "模拟发送");

        private final Integer code;
        private final String text;

        SendStatus(Integer code, String text) {
            this.code = code;
            this.text = text;
        }

        public Integer getCode() {
            return code;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 站内信阅读状态
     */
    enum MsgStatus {
        /**
         * Read status has just two codes, 0 for unread and 1 for read.
         */
        UN_READ(0, "未读"),
        READ(1, "已读");

        private final Integer code;
        private final String text;

        MsgStatus(Integer code, String text) {
            this.code = code;
            this.text = text;
        }

        public Integer getCode() {
            return code;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * APP推送类型
     */
    enum PushType {
        /**
         * ALL, code 0, is the only push type defined.
         */
        ALL(0, "全部推送");

        private final Integer code;
        private final String text;

        PushType(Integer code, String text) {
            this.code = code;
            this.text = text;
        }

        public Integer getCode() {
            return code;
        }

        public String getText() {
            return text;
        }
    }
}
