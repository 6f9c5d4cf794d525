// Stand-in for the platform class ApiBatchDto: the APIs a center declares, by group.
package com.brasanor.cube.maven.plugin.scan.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ApiBatchDto implements Serializable {
    private String centerCode;
    private String centerName;
    private String version;
    private List<ApiList> apiList;

    @Data
    public static class ApiList implements Serializable {
        private String groupName;
        private String groupDesc;
        private List<PathList> paths;

        @Data
        public static class PathList implements Serializable {
            private String path;
            private String method;
            private String name;
            private String descr;
            private String capabilityCode;
            private Object requestParams;
            private Object responseParam;
        }
    }
}
