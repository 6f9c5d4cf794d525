/*
 * One payment category in an answer: its code, name, icon and memo, on top of the id, scope and
 * audit columns that BaseRespDto supplies.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CategoryRespDto", description = "支付类别Dto")
public class CategoryRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "类别编号")
    private String code;

    @ApiModelProperty(name = "name", value = "类别名称")
    private String name;

    /**
     * Plain text that is neither fetched nor checked here.
     */
    @ApiModelProperty(name = "icon", value = "图标")
    private String icon;

    @ApiModelProperty(name = "memo", value = "备注")
    private String memo;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
