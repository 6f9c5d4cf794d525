/*
 * Confirmation payload reporting how one data record was handled, with validation on the id and
 * status.
 */
package com.brasanor.yundt.cube.connector.comm.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DataConfirmDto implements Serializable {

    /**
     * 中台编号
     */
    @NotNull(message = "数据ID不能为空")
    private Long dataId;

    /**
     * 处理状态，取值见 Constants 中的 PROCESS_* 常量
     */
    @NotNull(message = "数据处理状态不能为空")
    private Integer handleStatus;



    /**
     * 处理结果说明
     */
    private String remark;

    /**
     * 业务ID列表，多个以逗号分隔
     */
    private String bizIds;

    /**
     * 扩展信息
     */
    private String extension;

}
