// Stand-in for the platform class BundleDescDto: a bundle report from a running application, with the content of one kind.
package com.brasanor.cube.starter.bundle.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class BundleDescDto<T> implements Serializable {
    /** The kind of content, see BundleDataTypeEnum. */
    private int type;
    private String serviceId;
    private String applicationName;
    private String applicationVersion;
    private String ip;
    private Integer port;
    private T content;

    public BundleDescDto() {
    }

    public BundleDescDto(int type) {
        this.type = type;
    }
}
