/*
 * Binds the list under prefix yundt.cube.identity.default-member into nested objects, where each
 * entry pairs an instance id with a list of models.
 */
package com.brasanor.yundt.cube.center.identity.biz.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

import java.util.List;

/** 注册时为各应用实例默认开通的会员模型 */
@Data
@ConfigurationProperties(prefix = "yundt.cube.identity.default-member")
public class DefaultMemberModelProperties {

    private List<MemberModel> memberModels;

    @Data
    public static class MemberModel {
        private Long instanceId;
        /**
         * Although named modelId, this holds Model objects, each wrapping one modelId.
         */
        private List<Model> modelId;
    }

    @Data
    public static class Model {
        private Long modelId;
    }
}
