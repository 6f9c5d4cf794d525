/*
 * Holds the outcome of a customer import as two maps, one mapping a key to a Long for successes
 * and one mapping a key to an error message; both start as empty HashMaps, so the getters return
 * non-null unless a setter passed null.
 */
package com.brasanor.yundt.cube.center.user.api.dto.vo;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

public class ImportCustomerResult implements Serializable {

    private Map<String, Long> successMsg = Maps.newHashMap();
    private Map<String, String> errorMsg = Maps.newHashMap();

    public Map<String, Long> getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(Map<String, Long> successMsg) {
        this.successMsg = successMsg;
    }

    public Map<String, String> getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(Map<String, String> errorMsg) {
        this.errorMsg = errorMsg;
    }

}
