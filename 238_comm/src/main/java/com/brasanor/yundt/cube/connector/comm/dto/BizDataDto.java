package com.brasanor.yundt.cube.connector.comm.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 连接器转发给业务中心的数据: the connector's data id (sent back in the confirm) and the payload.
 */
@Data
public class BizDataDto implements Serializable {

    /**
     * 中台编号
     */
    private Long id;

    /**
     * 数据内容, usually the JSON text of the business document
     */
    private Object data;
}
