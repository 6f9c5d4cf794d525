/*
 * Describes a configuration view as two flat lists, capabilities and settings, where each setting
 * holds its own list of candidate options. All three item kinds share code, name, remark and sort
 * through ViewBaseItemDto; the capability and option subclasses add no fields and exist only as
 * separate types. The lists are plain fields with no default, so a list that was never set is null
 * rather than empty, and sort is only carried, never used to order anything here.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ViewDescRespDto", description = "配置视图中能力、配置项与候选项的描述")
public class ViewDescRespDto {

    @ApiModelProperty(name = "capabilityDescList", value = "能力描述")
    private List<ViewCapabilityItemDto> capabilityDescList;

    @ApiModelProperty(name = "settingDescList", value = "配置项描述")
    private List<ViewSettingItemDto> settingDescList;

    public List<ViewCapabilityItemDto> getCapabilityDescList() {
        return capabilityDescList;
    }

    public void setCapabilityDescList(List<ViewCapabilityItemDto> capabilityDescList) {
        this.capabilityDescList = capabilityDescList;
    }

    public List<ViewSettingItemDto> getSettingDescList() {
        return settingDescList;
    }

    public void setSettingDescList(List<ViewSettingItemDto> settingDescList) {
        this.settingDescList = settingDescList;
    }

    /**
     * Static nested, so items can be built without an outer ViewDescRespDto instance.
     */
    public static class ViewBaseItemDto {

        @ApiModelProperty(name = "code", value = "编码")
        private String code;

        @ApiModelProperty(name = "name", value = "名称")
        private String name;

        @ApiModelProperty(name = "remark", value = "描述")
        private String remark;

        /**
         * An Integer, so an unset sort is null; any code that orders by it has to handle null.
         */
        @ApiModelProperty(name = "sort", value = "排序")
        private Integer sort;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }
    }

    public static class ViewCapabilityItemDto extends ViewBaseItemDto {
    }

    public static class ViewSettingItemDto extends ViewBaseItemDto {

        /**
         * Options are linked to their setting only by this nesting; an option item has no field
         * naming its setting.
         */
        @ApiModelProperty(name = "optionDescList", value = "候选项描述")
        private List<ViewOptionItemDto> optionDescList;

        public List<ViewOptionItemDto> getOptionDescList() {
            return optionDescList;
        }

        public void setOptionDescList(List<ViewOptionItemDto> optionDescList) {
            this.optionDescList = optionDescList;
        }
    }

    public static class ViewOptionItemDto extends ViewBaseItemDto {
    }
}
