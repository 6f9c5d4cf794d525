// Stand-in for the platform class AppStartedRecordReqDto: where and when an application reporting its bundles started.
package com.brasanor.cube.starter.bundle.materiel.consumer.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class AppStartedRecordReqDto implements Serializable {
    private Long id;
    private String code;
    private String version;
    private Date packageTime;
    private String ip;
    private Integer port;
    private String status;
}
