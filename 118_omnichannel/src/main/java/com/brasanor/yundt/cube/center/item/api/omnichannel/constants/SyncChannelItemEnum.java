/*
 * Holds two nested status enums for channel item sync, each coding NO or OFF as 0 and YES or ON as
 * 1.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.constants;

public class SyncChannelItemEnum {
    public enum ComparisonStatusEnum {
        NO(0),
        YES(1);

        private final Integer status;

        ComparisonStatusEnum(Integer status) {
            this.status = status;
        }

        public Integer getStatus() {
            return status;
        }
    }

    /**
     * Shares its simple name with the top-level ChannelItemStatusEnum in this package. References
     * must use the enclosing class to select this one.
     */
    public enum ChannelItemStatusEnum {
        OFF(0),
        ON(1);

        private final Integer status;

        ChannelItemStatusEnum(Integer status) {
            this.status = status;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
