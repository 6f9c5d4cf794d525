package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * 单号生成结果：单号与初始状态
 */
public enum CsGenerateCodeEnum {
    ENABLE;

    /** Kept per thread: the one constant is shared by every caller at once. */
    private final ThreadLocal<String> code = new ThreadLocal<>();
    private final ThreadLocal<String> status = new ThreadLocal<>();

    public String getCode() {
        return code.get();
    }

    public void setCode(String code) {
        this.code.set(code);
    }

    public String getStatus() {
        return status.get();
    }

    public void setStatus(String status) {
        this.status.set(status);
    }
}
