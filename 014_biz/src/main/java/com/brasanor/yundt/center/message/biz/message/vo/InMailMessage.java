package com.brasanor.yundt.center.message.biz.message.vo;

/**
 * 站内信消息
 */
public class InMailMessage extends AbstractMessage {
}
