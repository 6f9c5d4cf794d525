// Stand-in for the platform class AviatorParam: the variables a business identity rule is evaluated with.
package com.brasanor.cube.identity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AviatorParam implements Serializable {
    private Map<String, Object> paramMap = new HashMap<>();

    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }
}
