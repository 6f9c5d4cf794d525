// Stand-in for the platform class IFlowEntity: a document whose status fields a flow reads and writes.
package com.brasanor.cube.enhance.flow;

import java.util.Map;

public interface IFlowEntity {
    Long getId();

    String getEntityName();

    Long getFlowDefId();

    void setFlowDefId(Long flowDefId);

    /** Status field name to its description and declared values. */
    Map<String, StatusValueInfo> getStatusDesc();

    String getStatus(String statusField);

    void setStatus(String statusField, String newStatus);
}
