// Stand-in for the platform class ConfigItem: one module setting.
package com.brasanor.module.bo;

import java.io.Serializable;

public class ConfigItem implements Serializable {
    private String group;
    private String key;
    private String value;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
