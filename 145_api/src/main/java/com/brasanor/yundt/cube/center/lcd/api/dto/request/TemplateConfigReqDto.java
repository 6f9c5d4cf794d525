/*
 * Describes one file to generate: the template to use, the directory to store the output in, the
 * output file name and a naming rule for it. The four values are only held here as strings, and
 * nothing in this class joins them into a path or applies nameRule to name.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 类描述：模板文件配置请求Dto
 */
@ApiModel(value = "TemplateConfigReqDto", description = "模板文件配置请求Dto")
public class TemplateConfigReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tmpl", value = "模板文件")
    private String tmpl;

    @ApiModelProperty(name = "path", value = "生成文件存储路径")
    private String path;

    @ApiModelProperty(name = "name", value = "生成文件名称")
    private String name;

    /**
     * nameRule and name are stored independently, so setting one never changes the other.
     */
    @ApiModelProperty(name = "nameRule", value = "生成文件命名规范")
    private String nameRule;

    public String getTmpl() {
        return tmpl;
    }

    public void setTmpl(String tmpl) {
        this.tmpl = tmpl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameRule() {
        return nameRule;
    }

    public void setNameRule(String nameRule) {
        this.nameRule = nameRule;
    }
}
