/*
 * Lists item units by string code; CV, the only constant, has code "CV".
 */
package com.brasanor.yundt.cube.center.item.api.constants;

public enum ItemUnit {
    CV("CV");

    private final String code;

    ItemUnit(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
