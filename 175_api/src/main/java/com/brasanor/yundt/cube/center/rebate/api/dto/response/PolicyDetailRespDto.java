/*
 * Pairs one rebate policy with its log entries for a detail view. Both fields are plain properties
 * and stay null until set.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import java.util.List;

/**
 * 返利政策详情
 */
public class PolicyDetailRespDto {

    private PolicyRespDto policy;

    private List<PolicyLogRespDto> log;

    public PolicyRespDto getPolicy() {
        return policy;
    }

    public void setPolicy(PolicyRespDto policy) {
        this.policy = policy;
    }

    public List<PolicyLogRespDto> getLog() {
        return log;
    }

    public void setLog(List<PolicyLogRespDto> log) {
        this.log = log;
    }
}
