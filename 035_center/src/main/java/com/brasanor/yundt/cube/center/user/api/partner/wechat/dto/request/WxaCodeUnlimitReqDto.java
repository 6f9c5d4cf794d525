/*
 * Holds the request options for generating an unlimited mini-program code: a required scene string
 * plus optional page, width, line colour and transparency settings. The class is a plain bean of
 * get/set pairs with no logic. Only scene carries a constraint, and it is checked only when
 * something validates the object, such as the @Valid body parameter of the wxaCodeUnlimit
 * endpoint.
 */
package com.brasanor.yundt.cube.center.user.api.partner.wechat.dto.request;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * @name: WxaCodeUnlimitReqDto
 * @description 获取小程序码ReqDto
 */
@ApiModel(value = "WxaCodeUnlimitReqDto", description = "获取小程序码ReqDto")
public class WxaCodeUnlimitReqDto {

    @ApiModelProperty(value = "最大32个可见字符，只支持数字，大小写英文以及部分特殊字符：!#$&'()*+,/:;=?@-._~，其它字符请自行编码为合法字符（因不支持%，中文无法使用 urlencode 处理，请使用其他编码方式）", name = "scene", required = true)
    @NotNull
    private String scene;

    @ApiModelProperty(value = "必须是已经发布的小程序存在的页面（否则报错），例如 pages/index/index, 根路径前不要填加 /,不能携带参数（参数请放在scene字段里），如果不填写这个字段，默认跳主页面")
    private String page;

    /**
     * No range check is declared, so null or values outside 280 to 1280 are accepted by this
     * class.
     */
    @ApiModelProperty(value = "二维码的宽度，单位 px，最小 280px，最大 1280px")
    private Integer width;

    @ApiModelProperty(value = "自动配置线条颜色，如果颜色依然是黑色，则说明不建议配置主色调，默认 false")
    private Boolean auto_color;

    /**
     * Kept as a generic JSONObject, so the r, g and b keys are neither required nor type-checked
     * here.
     */
    @ApiModelProperty(value = "auto_color 为 false 时生效，使用 rgb 设置颜色 例如 {\"r\":\"xxx\",\"g\":\"xxx\",\"b\":\"xxx\"} 十进制表示")
    private JSONObject line_color;

    @ApiModelProperty(value = "是否需要透明底色，为 true 时，生成透明底色的小程序\n")
    private Boolean is_hyaline;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Boolean getAuto_color() {
        return auto_color;
    }

    public void setAuto_color(Boolean auto_color) {
        this.auto_color = auto_color;
    }

    public JSONObject getLine_color() {
        return line_color;
    }

    public void setLine_color(JSONObject line_color) {
        this.line_color = line_color;
    }

    public Boolean getIs_hyaline() {
        return is_hyaline;
    }

    public void setIs_hyaline(Boolean is_hyaline) {
        this.is_hyaline = is_hyaline;
    }
}
