/*
 * Reports a customer import's outcome as two maps: successes keyed by a string to a Long, and
 * failures keyed by a string to a message. Both maps start as empty HashMaps, so a fresh result
 * never returns null unless a setter passes null.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

public class ImportCustomerRespDto implements Serializable {

    /**
     * 导入成功的用户信息
     */
    private Map<String,Long> successMsg = Maps.newHashMap();

    /**
     * 导入失败的用户信息
     */
    private Map<String,String> errorMsg = Maps.newHashMap();


    /**
     * Returns the live map, so callers can add entries through it directly.
     */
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
