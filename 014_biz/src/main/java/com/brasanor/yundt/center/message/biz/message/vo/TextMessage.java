package com.brasanor.yundt.center.message.biz.message.vo;

/**
 * 短信等文本消息
 */
public class TextMessage extends AbstractMessage {
}
