/*
 * Plain serializable carrier for one WeChat template record: the template id, the channel it
 * belongs to, its type, title, content and example text. It has no logic.
 */
package com.brasanor.yundt.center.message.api.dto;

import java.io.Serializable;

/**
 * With the serial warning suppressed and no serialVersionUID declared, the JVM derives one from
 * the class shape, so adding or renaming a field breaks deserialization of older data.
 */
@SuppressWarnings("serial")
public class WechatRawMessageTemplateDto implements Serializable {

    /**
     * The underscore name makes the bean property template_id, with accessors getTemplate_id and
     * setTemplate_id, unlike its camelCase siblings.
     */
    private String template_id;

    private Long channelId;

    private Integer templateType;

    private String title;

    private String content;

    private String example;

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }
}
