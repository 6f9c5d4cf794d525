/*
 * Lists twelve sales models, each with a code and a Chinese description. Every code equals its
 * constant's name, so valueOf("M004") finds the same entry as a scan for code "M004".
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

public enum SalesModelEnums {
    M001("M001","ODM"),
    M002("M002","大陆线上分销"),
    M003("M003","大陆线上直销"),
    M004("M004","大陆线下经销"),
    M005("M005","大陆线下直销"),
    M006("M006","大陆线下直营代销"),
    M007("M007","大陆线下直营购销"),
    M008("M008","海外线上分销"),
    M009("M009","海外线上直销"),
    M010("M010","海外线下经销"),
    M011("M011","海外礼品团购"),
    M012("M012","大陆礼品团购")
    ;

    private String code;
    private String msg;

    private SalesModelEnums(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
