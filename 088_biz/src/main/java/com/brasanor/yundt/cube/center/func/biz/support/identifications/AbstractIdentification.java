package com.brasanor.yundt.cube.center.func.biz.support.identifications;

import com.brasanor.cube.identity.IIdentificationBizObject;
import java.util.HashMap;
import java.util.Map;

/**
 * A business object of a request: its code, the properties named by its fields, and the rest in the extension map.
 */
public class AbstractIdentification implements IIdentificationBizObject {

    private String code;

    private Map<String, Object> extensionMap;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Map<String, Object> getExtensionMap() {
        return extensionMap;
    }

    public void setExtensionMap(Map<String, Object> extensionMap) {
        this.extensionMap = extensionMap;
    }

}
