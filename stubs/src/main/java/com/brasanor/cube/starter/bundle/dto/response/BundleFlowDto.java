// Stand-in for the platform class BundleFlowDto: the flow documents, action nodes and convert nodes a bundle declares.
package com.brasanor.cube.starter.bundle.dto.response;

import com.brasanor.cube.enhance.flow.NameCodePair;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Data holders for a bundle's flows: documents with per-property status descriptions, action nodes
 * with their results, and convert nodes.
 */
@Data
public class BundleFlowDto implements Serializable {

    @Data
    public static class FlowDoc implements Serializable {
        private String code;
        private String name;
        private String domain;
        private Map<String, BundleStatusValueInfoDto> statusPropDesc;

        @Data
        public static class BundleStatusValueInfoDto implements Serializable {
            private String statusDesc;
            private List<NameCodePair> pairs;
        }
    }

    @Data
    public static class FlowNode implements Serializable {
        private String code;
        private String name;
        private String docType;
        private List<Result> results;

        @Data
        public static class Result implements Serializable {
            private String code;
            private String name;
            private String desc;
            private List<String> call;
        }
    }

    @Data
    public static class ConvertNode implements Serializable {
        private String code;
        private String name;
    }
}
