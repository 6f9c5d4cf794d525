// Stand-in for the platform class BundleSettingRespDto: the settings a bundle declares.
package com.brasanor.cube.starter.bundle.dto.response;

import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok data holder for a bundle's settings, their options, and the settings each option depends
 * on, linked by setting and option codes.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BundleSettingRespDto extends BundleBaseDto implements Serializable {
    private List<Setting> settings;
    private List<Option> options;
    private List<DepdSetting> depdSettings;

    @Data
    public static class Setting implements Serializable {
        private String code;
        private String name;
        private String descr;
        private String capabilityCode;
        private String valueType;
        private Integer optionSourceType;
        private String parameter;
        private String execMechanism;
        private String abortPolicy;
        private Integer isControlled;
        private Integer editType;
        private Integer isMultiChoice;
        private String defaultValue;
        private String valueScope;
    }

    @Data
    public static class Option implements Serializable {
        private String settingCode;
        private String bundleCode;
        private String code;
        private String name;
        private String descr;
        private String value;
        private String optionValue;
        private Integer isDefault;
        private String extension;
    }

    @Data
    public static class DepdSetting implements Serializable {
        private String settingCode;
        private String optionCode;
        private List<String> depdSettingCode;
    }
}
