// Stand-in for the platform class ApiValidateDto: asks whether a user may call an API.
package com.brasanor.cube.starter.api.auth;

import lombok.Data;

import java.io.Serializable;

@Data
public class ApiValidateDto implements Serializable {
    private String module;
    private String path;
    private String method;
    private Long userId;
}
