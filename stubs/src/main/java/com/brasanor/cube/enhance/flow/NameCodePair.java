// Stand-in for the platform class NameCodePair: a named code.
package com.brasanor.cube.enhance.flow;

import java.io.Serializable;

public class NameCodePair implements Serializable {
    private String name;
    private String code;

    public static NameCodePair of(String name, String code) {
        NameCodePair pair = new NameCodePair();
        pair.setName(name);
        pair.setCode(code);
        return pair;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
