package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * 单号生成结果：单号与初始状态
 */
public enum CsGenerateCodeEnum {
    ENABLE;

    private String code;
    private String status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
