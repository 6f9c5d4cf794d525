/*
 * Plain bean with no logic, pairing a document's identifying Strings with its list of
 * StatusNodeInfo.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.brasanor.cube.enhance.flow.StatusNodeInfo;

import java.util.List;

/**
 * 流程单据:实体类名、名称、域及其状态节点
 */
public class EntityInfo {
    private String code;

    private String name;

    private String domain;

    /**
     * The setter stores the given list and the getter returns that same reference, so a change
     * made by either side shows in the other. It is null until set.
     */
    private List<StatusNodeInfo> statusNodeInfos;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<StatusNodeInfo> getStatusNodeInfos() {
        return statusNodeInfos;
    }

    public void setStatusNodeInfos(List<StatusNodeInfo> statusNodeInfos) {
        this.statusNodeInfos = statusNodeInfos;
    }
}
