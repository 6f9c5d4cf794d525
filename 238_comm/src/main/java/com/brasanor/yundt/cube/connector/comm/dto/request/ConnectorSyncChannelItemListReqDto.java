/*
 * Wraps a list of channel item entries in a RequestDto so they travel as one request.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import com.brasanor.dto.RequestDto;

import java.util.List;

public class ConnectorSyncChannelItemListReqDto extends RequestDto {

    /**
     * Stored and returned as the same list; null is allowed and is not replaced by an empty list.
     */
    private List<ConnectorSyncChannelItemReqDto> connectorSyncChannelItemReqDtoList;

    public List<ConnectorSyncChannelItemReqDto> getConnectorSyncChannelItemReqDtoList() {
        return connectorSyncChannelItemReqDtoList;
    }

    public void setConnectorSyncChannelItemReqDtoList(List<ConnectorSyncChannelItemReqDto> connectorSyncChannelItemReqDtoList) {
        this.connectorSyncChannelItemReqDtoList = connectorSyncChannelItemReqDtoList;
    }
}
