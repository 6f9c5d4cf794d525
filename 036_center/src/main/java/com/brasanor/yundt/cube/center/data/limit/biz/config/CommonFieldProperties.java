/*
 * Spring Boot binds the common-fields list under the brasanor.yundt.cube.data.limit prefix into
 * CommonFieldVo items through the setter. The list stays null when nothing is configured.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.config;

import com.brasanor.yundt.cube.center.data.limit.biz.vo.CommonFieldVo;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 字段权限通用字段配置（brasanor.yundt.cube.data.limit.common-fields）
 */
@ConfigurationProperties(prefix = "brasanor.yundt.cube.data.limit")
public class CommonFieldProperties {

    /** 通用字段列表 */
    private List<CommonFieldVo> commonFields;

    public List<CommonFieldVo> getCommonFields() {
        return commonFields;
    }

    public void setCommonFields(List<CommonFieldVo> commonFields) {
        this.commonFields = commonFields;
    }
}
