package com.brasanor.yundt.cube.center.user.api.dto.vo;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

public class ImportUserResult implements Serializable {

    private Map<String, Long> successData = Maps.newHashMap();
    private Map<String, String> errorData = Maps.newHashMap();

    public Map<String, Long> getSuccessData() {
        return successData;
    }

    public void setSuccessData(Map<String, Long> successData) {
        this.successData = successData;
    }

    public Map<String, String> getErrorData() {
        return errorData;
    }

    public void setErrorData(Map<String, String> errorData) {
        this.errorData = errorData;
    }
}
