// Stand-in for the platform class ErrorCodeDto: one error code a center declares.
package com.brasanor.cube.maven.plugin.scan.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ErrorCodeDto implements Serializable {
    private String moduleCode;
    private String moduleName;
    private String code;
    private String msg;
}
