// Stand-in for the platform class BundleApiRespDto: one API class a bundle declares, with its paths.
package com.brasanor.cube.starter.bundle.dto.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BundleApiRespDto implements Serializable {
    private String groupName;
    private String groupDesc;
    private List<Path> paths;

    @Data
    public static class Path implements Serializable {
        private String path;
        private String method;
        private String name;
        private String descr;
        private String capabilityCode;
        private Object requestParams;
        private Object responseParam;
    }
}
