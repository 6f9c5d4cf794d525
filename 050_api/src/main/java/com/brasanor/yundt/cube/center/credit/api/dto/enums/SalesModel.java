/*
 * String-coded sales model subtypes M001 to M012, each with a description; getDesc looks up a
 * description by code. The scheme is separate from SaleModelEnum, whose integer codes and names do
 * not line up with these.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.enums;

/**
 * 销售模式小类枚举类
 */
public enum SalesModel {

    M001("M001", "ODM"),
    M002("M002", "大陆线上分销"),
    M003("M003", "大陆线上直销"),
    M004("M004", "大陆线下经销"),
    M005("M005", "大陆线下直销"),
    M006("M006", "大陆线下直营代销"),
    M007("M007", "大陆线下直营购销"),
    M008("M008", "海外线上分销"),
    M009("M009", "海外线上直销"),
    M010("M010", "海外线下经销"),
    M011("M011", "海外礼品团购"),
    M012("M012", "大陆礼品团购");


    private String code;
    private String msg;

    private SalesModel(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 描述：获取SalesModel中的描述信息。
     *
     * @param index 编码
     * @return 描述信息，找不到时为null
     */
    public static String getDesc(String index) {
        // Exact, case-sensitive match in declaration order: "M005" returns its description, while
        // "m005" or null returns null.
        for (SalesModel salesModel : SalesModel.values()) {
            if (salesModel.getCode().equals(index)) {
                return salesModel.getMsg();
            }
        }
        return null;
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
