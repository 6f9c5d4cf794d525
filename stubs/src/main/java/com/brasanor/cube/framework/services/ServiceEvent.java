// Stand-in for the platform class ServiceEvent: a named module event with its data and extra parameters.
package com.brasanor.cube.framework.services;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ServiceEvent<T> implements Serializable {
    private Integer code;
    private String name;
    private T data;
    private Map<String, Object> params = new HashMap<>();

    public ServiceEvent() {
    }

    /** name selects the handler bean. */
    public ServiceEvent(Integer code, String name, T data) {
        this.code = code;
        this.name = name;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public Object getParam(String key) {
        return params.get(key);
    }

    public void addParams(String key, Object value) {
        params.put(key, value);
    }
}
