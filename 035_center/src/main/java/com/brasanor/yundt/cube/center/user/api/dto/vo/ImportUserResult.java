/*
 * Serializable outcome of a user import, split into successfully imported entries and error
 * entries. Both collections start empty (Guava factory methods), so the getters return a non-null
 * collection unless a setter replaces it with null.
 */
package com.brasanor.yundt.cube.center.user.api.dto.vo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ImportUserResult implements Serializable {

    /**
     * Maps a String key to a Long value for each successful entry. Because it is a map, a repeated
     * key keeps only the last value put.
     */
    private Map<String, Long> successData = Maps.newHashMap();
    /**
     * Each element is one error record, held as a map from string keys to string values.
     */
    private List<Map<String, String>> errorData = Lists.newArrayList();

    public Map<String, Long> getSuccessData() {
        return successData;
    }

    public void setSuccessData(Map<String, Long> successData) {
        this.successData = successData;
    }

    public List<Map<String, String>> getErrorData() {
        return errorData;
    }

    public void setErrorData(List<Map<String, String>> errorData) {
        this.errorData = errorData;
    }
}
