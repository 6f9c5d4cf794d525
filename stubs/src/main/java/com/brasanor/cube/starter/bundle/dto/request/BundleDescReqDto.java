// Stand-in for the platform class BundleDescReqDto: asks an application for its bundle descriptions.
package com.brasanor.cube.starter.bundle.dto.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class BundleDescReqDto implements Serializable {
    private String serviceId;
    private String applicationVersion;
}
