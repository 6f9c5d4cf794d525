/*
 * Lists data-flow directions, each with a readable label; three labels equal the Constants MP2WMS,
 * MP2SAP and WMS2MP strings.
 */
package com.brasanor.yundt.cube.connector.comm.constant;

public enum DirectionEnum {
    QIMEN2MP("奇门->中台"),
    MP2QIMEN("中台->奇门"),
    WMS2MP("WMS->中台"),
    MP2WMS("中台->WMS"),
    MP2SAP("中台->SAP"),
    MP2OMS("中台->OMS"),
    MP2MINI("中台->小程序"),
    DRP2MP("DRP->中台");

    private String value;

    DirectionEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Overload, not override: compares the constant name, so QIMEN2MP.equals("QIMEN2MP") is true
     * but equals("奇门->中台") is false.
     */
    public boolean equals(String name) {
        return this.name().equals(name);
    }
}
