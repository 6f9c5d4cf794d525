/*
 * Holds one globally configured common field: code, name, visibility status, limit way and
 * desensitization rule. Spring Boot fills it through the setters when it binds
 * CommonFieldProperties. The same five properties open FieldLimitDetailVo.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.vo;

/**
 * 字段权限通用字段（全局配置）
 */
public class CommonFieldVo {

    /** 字段编码 */
    private String code;

    /** 字段名称 */
    private String name;

    /** 状态，0受限，1可见 */
    private Integer status;

    /** 限制方式，1完全隐藏，2脱敏 */
    private Integer limitWay;

    /** 脱敏规则，1星号替换 */
    private Integer desenRule;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getLimitWay() {
        return limitWay;
    }

    public void setLimitWay(Integer limitWay) {
        this.limitWay = limitWay;
    }

    public Integer getDesenRule() {
        return desenRule;
    }

    public void setDesenRule(Integer desenRule) {
        this.desenRule = desenRule;
    }
}
