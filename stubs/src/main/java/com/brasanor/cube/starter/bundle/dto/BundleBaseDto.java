// Stand-in for the platform class BundleBaseDto: the coordinates of a bundle.
package com.brasanor.cube.starter.bundle.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class BundleBaseDto implements Serializable {
    private String groupId;
    private String artifactId;
    private String version;
}
