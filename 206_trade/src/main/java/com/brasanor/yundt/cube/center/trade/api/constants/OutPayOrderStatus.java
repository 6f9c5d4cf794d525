/*
 * Lists the states of an outbound payment order using one-letter codes P, A, S and F, with helpers
 * that turn a code into its description and test whether a code is final, successful or failed.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public enum OutPayOrderStatus {
    PROCESS("P", "已下单"),
    ACCEPT("A", "已接受"),
    SUCCESS("S", "成功"),
    FAIL("F", "失败");

    private String status;
    private String desc;

    private OutPayOrderStatus(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * Scans the constants in declaration order and returns the first match, e.g. "S" returns "成功".
     * An unknown code or null returns null, because equals(null) is false for every constant.
     */
    public static String getDescByStatus(String status) {
        for (OutPayOrderStatus os : OutPayOrderStatus.values()) {
            if (os.getStatus().equals(status)) {
                return os.getDesc();
            }
        }
        return null;
    }

    /**
     * Only "F" and "S" count as final, so "P" and "A" return false. The check calls equals on the
     * constant's code, so a null argument returns false rather than throwing.
     */
    public static boolean isFinishStatus(String status){
        if(FAIL.getStatus().equals(status) || SUCCESS.getStatus().equals(status)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Only the code "S" returns true, and null or any other code returns false.
     */
    public static boolean isSuccStatus(String status){
        if(SUCCESS.getStatus().equals(status)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Only the code "F" returns true, and null or any other code returns false.
     */
    public static boolean isFailStatus(String status){
        if(FAIL.getStatus().equals(status)){
            return true;
        }else{
            return false;
        }
    }

    public String getStatus() {
        return status;
    }

    /**
     * The checks above read SUCCESS and FAIL through getStatus(), so changing a shared constant's
     * status here also changes which codes those checks accept.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
