/*
 * Holds shared constants for message targets, the deleted flag, template kinds, the WeChat message
 * type, WeChat template data keys and registration modes.
 */
package com.brasanor.bestore.api.constants;

//常量
public class Constants {
    // 会话的目标是否是会员
    public static final String MESSAGE_TARGET_MEMBER = "MESSAGE_TARGET_MEMBER";

    //删除状态
    public static final int UN_DELETED = 0;
    public static final int DELETED = 1;

    //消息模板类型
    /**
     * 硬编码消息模板
     */
    public static final String RAW_MESSAGE_TEMPLATE = "raw";

    /**
     * 自定义消息模板
     */
    public static final String ACT_MESSAGE_TEMPLATE = "act";

    /**
     * Matches code 4, WeChat, in the msgType list on MessageReqExtDto.
     */
    public static final int MSG_TYPE_WECHAT = 4;

    public static final String PROPERTY_SPLIT = "￥";

    /**
     * Keys of the opening and closing data fields in a WeChat template.
     */
    public static final String WECHAT_TEMPLATE_FIRST_DATA = "first.DATA";

    public static final String WECHAT_TEMPLATE_REMARK_DATA = "remark.DATA";

    /**
     * These two are boxed Integer, unlike the int flags above, so compare them with equals.
     */
    public static final Integer MANUAL = 0;//手动注册

    public static final Integer AUTO = 1;//自动注册
}
