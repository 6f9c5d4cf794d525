// Stand-in for the platform class StatusValueInfo: a status field's description and its declared values.
package com.brasanor.cube.enhance.flow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class StatusValueInfo implements Serializable {
    private String statusDesc;
    private List<NameCodePair> pairs = new ArrayList<>();

    public static StatusValueInfo generate(String statusDesc, NameCodePair... pairs) {
        StatusValueInfo info = new StatusValueInfo();
        info.setStatusDesc(statusDesc);
        info.setPairs(new ArrayList<>(Arrays.asList(pairs)));
        return info;
    }

    /** The declared status codes. */
    public List<String> getValues() {
        return pairs.stream().map(NameCodePair::getCode).collect(Collectors.toList());
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public List<NameCodePair> getPairs() {
        return pairs;
    }

    public void setPairs(List<NameCodePair> pairs) {
        this.pairs = pairs == null ? new ArrayList<>() : pairs;
    }
}
