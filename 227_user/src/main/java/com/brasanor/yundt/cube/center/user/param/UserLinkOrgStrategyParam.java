/*
 * Declares an integer parameter choosing how users link to organizations, with option values 1
 * (direct) and 2 (through employee, the default), and maps the stored integer to the LinkStrategy
 * enum.
 */
package com.brasanor.yundt.cube.center.user.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

import java.util.EnumSet;

/**
 * <p>Description: 用户与组织关联策略 </p>
 */
@CubeParam(capabilityCode = "user.user.user-link-org-strategy", name = "用户与组织关联策略", descr = "用户与组织关联策略", options = {
        @CubeParam.Option(code = "com.brasanor.yundt.cube.center.user.param.UserLinkOrgStrategyParam.direct", name = "用户直接关联组织", value = "1", isDefault = false),
        @CubeParam.Option(code = "com.brasanor.yundt.cube.center.user.param.UserLinkOrgStrategyParam.throughEmployee", name = "用户通过员工关联组织", value = "2", isDefault = true)
})
public interface UserLinkOrgStrategyParam extends ICubeParam<Integer> {

    // Returns null when the parameter has no value or a value other than 1 or 2, so callers must
    // handle null.
    static LinkStrategy getLinkStrategy(UserLinkOrgStrategyParam param) {
        return LinkStrategy.ofParamValue(param.getValue());
    }

    /**
     * 用户与组织关联策略
     */
    enum LinkStrategy {

        /**
         * 用户直接关联组织
         */
        DIRECT(1),
        /**
         * 用户通过员工关联组织
         */
        THROUGH_EMPLOYEE(2);

        /**
         * Matches the option values declared in the annotation; ofParamValue compares against it.
         */
        private final Integer paramValue;

        LinkStrategy(Integer paramValue) {
            this.paramValue = paramValue;
        }

        public static LinkStrategy ofParamValue(Integer paramValue) {
            if(paramValue == null) {
                return null;
            }
            // Linear scan over both constants; for example value 2 returns THROUGH_EMPLOYEE.
            for (LinkStrategy strategy : EnumSet.allOf(LinkStrategy.class)) {
                if(strategy.paramValue.equals(paramValue)) {
                    return strategy;
                }
            }
            return null;
        }
    }


}
