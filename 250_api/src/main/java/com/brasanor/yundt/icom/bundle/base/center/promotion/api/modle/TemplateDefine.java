package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The definition a condition or action template keeps as JSON: the class that runs it and the
 * parameters it takes.
 */
public class TemplateDefine implements Serializable {

    private String loadClass;

    private List<Param> params = new ArrayList<>();

    public String getLoadClass() {
        return loadClass;
    }

    public void setLoadClass(String loadClass) {
        this.loadClass = loadClass;
    }

    public List<Param> getParams() {
        return params;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    /** The declared parameter of that name, or null. */
    public Param getParam(String name) {
        if (params == null) {
            return null;
        }
        return params.stream().filter(p -> p != null && name != null && name.equals(p.getName())).findFirst().orElse(null);
    }
}
