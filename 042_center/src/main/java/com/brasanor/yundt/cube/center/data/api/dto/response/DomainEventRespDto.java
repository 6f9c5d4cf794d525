/*
 * Response for domain-event setting queries: a list of Setting entries. Each entry has a code, a
 * display name, a value type, a default value and a parameter string. DomainEventQueryReqDto
 * selects which codes are asked for. The outer class and Setting are both Serializable and hold
 * only plain fields.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

@ApiModel(value = "DomainEventRespDto", description = "领域事件配置映射dto")
public class DomainEventRespDto implements Serializable {

    @ApiModelProperty(name = "settings", value = "配置列表")
    private List<Setting> settings;

    public List<Setting> getSettings() {
        return settings;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

    /**
     * Static nested, so it can be built and serialized without an outer instance.
     */
    @ApiModel(value = "Setting", description = "领域事件配置")
    public static class Setting implements Serializable {

        @ApiModelProperty(name = "code", value = "配置编码")
        private String code;

        @ApiModelProperty(name = "name", value = "配置名称")
        private String name;

        /**
         * An Integer code whose values are not defined in this class.
         */
        @ApiModelProperty(name = "valueType", value = "值类型")
        private Integer valueType;

        /**
         * Kept as text whatever valueType says, so readers have to interpret it according to
         * valueType.
         */
        @ApiModelProperty(name = "defaultValue", value = "默认值")
        private String defaultValue;

        /**
         * A free-form string whose format is not defined here.
         */
        @ApiModelProperty(name = "parameter", value = "参数")
        private String parameter;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getValueType() {
            return valueType;
        }

        public void setValueType(Integer valueType) {
            this.valueType = valueType;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }
    }
}
