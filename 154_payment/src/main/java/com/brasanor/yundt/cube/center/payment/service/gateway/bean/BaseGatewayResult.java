package com.brasanor.yundt.cube.center.payment.service.gateway.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of a call to a gateway: whether the call was done (accepted by the channel), whether the
 * money was already taken, the error the channel gave, and the data for the store.
 */
public class BaseGatewayResult {

    /** A call done, with no money taken and no data. */
    public static final BaseGatewayResult SUCCESS = new BaseGatewayResult(true);

    private boolean doneSucc;

    private boolean paySuccess;

    private String errorCode;

    private String errorMsg;

    private Map<String, String> data = new HashMap<>();

    public BaseGatewayResult() {
    }

    public BaseGatewayResult(boolean doneSucc) {
        this.doneSucc = doneSucc;
    }

    public boolean isDoneSucc() {
        return doneSucc;
    }

    public void setDoneSucc(boolean doneSucc) {
        this.doneSucc = doneSucc;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data == null ? new HashMap<>() : data;
    }
}
