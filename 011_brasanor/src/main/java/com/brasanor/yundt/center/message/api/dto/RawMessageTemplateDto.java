/*
 * Converts a template payload between two forms: three parts (leading text, a keyword map and a
 * trailing remark) and one flat JSON object string. packKeyContent flattens a DTO into JSON, with
 * "first.DATA" first, then the keyword entries, then "remark.DATA". unpackKeyContent parses such
 * JSON and pulls those two reserved keys back out. The two static methods form a round trip.
 */
package com.brasanor.yundt.center.message.api.dto;

import com.brasanor.util.JacksonUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 微信原生消息模板
 * </p>
 *
 */
@ApiModel(value = "RawMessageTemplateDto", description = "微信原生消息模板内容响应Dto")
public class RawMessageTemplateDto implements Serializable {
    private static final long serialVersionUID = 5766744175394336930L;

    @ApiModelProperty(name = "result", value = "模板内容（主体/前缀）")
    private String result;

    @ApiModelProperty(name = "keyContent", value = "模板关键字映射集")
    private Map<String, String> keyContent;

    @ApiModelProperty(name = "remark", value = "模板备注（后缀）")
    private String remark;

    /**
     * 描述：将传输DTO的数据，封装到dbDto的业务字段keyContent中
     *
     * @param rawMessageTemplateDto 微信原生消息模板内容KeyContent
     * @return java.lang.String
     */
    public static String packKeyContent(RawMessageTemplateDto rawMessageTemplateDto) {
        // LinkedHashMap keeps insertion order, so the JSON lists first.DATA before the keywords
        // and remark.DATA last; 8 is only the starting capacity, and more entries still fit.
        Map<String, String> keyContentMap = new LinkedHashMap<>(8);
        keyContentMap.put("first.DATA", rawMessageTemplateDto.getResult());
        // keyContent must be non-null or forEach throws NullPointerException; a keyword named
        // "first.DATA" would overwrite the result put just above.
        rawMessageTemplateDto.getKeyContent().forEach(keyContentMap::put);
        // A null or empty remark leaves remark.DATA out: result "Hi", keys {k1:"A"} and remark ""
        // give {"first.DATA":"Hi","k1":"A"}.
        if (StringUtils.isNotEmpty(rawMessageTemplateDto.getRemark())) {
            keyContentMap.put("remark.DATA", rawMessageTemplateDto.getRemark());
        }
        return JacksonUtil.toJson(keyContentMap);
    }

    /**
     * 描述：将dbDto的业务字段keyContent数据，拆分成传输DTO
     *
     * @param content key内容（微信原生业务字段json）
     * @return com.brasanor.yundt.center.message.api.dto.RawMessageTemplateDto
     */
    @SuppressWarnings("unchecked")
    public static RawMessageTemplateDto unpackKeyContent(String content) {
        // The raw Map cast is unchecked, so the String value type is only assumed from the JSON.
        Map<String, String> innerMap = JacksonUtil.readValue(content, Map.class);
        RawMessageTemplateDto rawMessageTemplateDto = new RawMessageTemplateDto();
        rawMessageTemplateDto.setResult(innerMap.get("first.DATA"));
        rawMessageTemplateDto.setRemark(innerMap.get("remark.DATA"));

        // Removing the reserved keys after reading them leaves only the keywords in the parsed
        // map; absent keys make result or remark null.
        innerMap.remove("first.DATA");
        innerMap.remove("remark.DATA");
        rawMessageTemplateDto.setKeyContent(innerMap);
        return rawMessageTemplateDto;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Map<String, String> getKeyContent() {
        return keyContent;
    }

    public void setKeyContent(Map<String, String> keyContent) {
        this.keyContent = keyContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
