/*
 * Carries two primitive flags, isOpen and result, both false until set; the isOpen field is read
 * and written through isOpen() and setOpen().
 */
package com.brasanor.yundt.cube.center.identity.api.vo;

public class PwdMonitorStrategyVo {

    private boolean isOpen;
    private boolean result;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
